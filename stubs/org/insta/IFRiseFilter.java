// Stand-in photo filter: golden glow colour matrix.
package org.insta;

import android.content.Context;

public class IFRiseFilter extends InstaFilter {

    public IFRiseFilter(Context context) {
        super(new float[]{1, 0, 0, 20, 0, 1, 0, 12, 0, 0, 0.95f, 0});
    }
}
