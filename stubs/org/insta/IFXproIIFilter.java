// Stand-in photo filter: high contrast colour matrix.
package org.insta;

import android.content.Context;

public class IFXproIIFilter extends InstaFilter {

    public IFXproIIFilter(Context context) {
        super(new float[]{1.3f, 0, 0, -30, 0, 1.2f, 0, -20, 0, 0, 0.9f, 10});
    }
}
