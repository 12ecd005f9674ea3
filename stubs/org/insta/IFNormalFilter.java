// Stand-in photo filter: identity colour matrix.
package org.insta;

import android.content.Context;

public class IFNormalFilter extends InstaFilter {

    public IFNormalFilter(Context context) {
        super(new float[]{1, 0, 0, 0, 0, 1, 0, 0, 0, 0, 1, 0});
    }
}
