// Stand-in photo filter: sepia colour matrix.
package org.insta;

import android.content.Context;

public class IFEarlybirdFilter extends InstaFilter {

    public IFEarlybirdFilter(Context context) {
        super(new float[]{0.39f, 0.77f, 0.19f, 0, 0.35f, 0.69f, 0.17f, 0, 0.27f, 0.53f, 0.13f, 0});
    }
}
