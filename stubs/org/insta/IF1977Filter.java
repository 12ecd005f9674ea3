// Stand-in photo filter: pink retro colour matrix.
package org.insta;

import android.content.Context;

public class IF1977Filter extends InstaFilter {

    public IF1977Filter(Context context) {
        super(new float[]{1, 0, 0, 35, 0, 0.9f, 0, 10, 0, 0, 0.9f, 20});
    }
}
