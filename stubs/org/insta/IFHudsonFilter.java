// Stand-in photo filter: cool colour matrix.
package org.insta;

import android.content.Context;

public class IFHudsonFilter extends InstaFilter {

    public IFHudsonFilter(Context context) {
        super(new float[]{0.9f, 0, 0, 0, 0, 1, 0, 5, 0, 0, 1.15f, 15});
    }
}
