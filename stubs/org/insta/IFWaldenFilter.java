// Stand-in photo filter: bright yellow colour matrix.
package org.insta;

import android.content.Context;

public class IFWaldenFilter extends InstaFilter {

    public IFWaldenFilter(Context context) {
        super(new float[]{1, 0, 0, 15, 0, 1, 0, 15, 0, 0, 0.85f, 25});
    }
}
