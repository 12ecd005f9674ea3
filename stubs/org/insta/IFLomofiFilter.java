// Stand-in photo filter: saturated and darker colour matrix.
package org.insta;

import android.content.Context;

public class IFLomofiFilter extends InstaFilter {

    public IFLomofiFilter(Context context) {
        super(new float[]{1.4f, -0.2f, -0.2f, -15, -0.2f, 1.4f, -0.2f, -15, -0.2f, -0.2f, 1.4f, -15});
    }
}
