// Stand-in photo filter: orange burn colour matrix.
package org.insta;

import android.content.Context;

public class IFToasterFilter extends InstaFilter {

    public IFToasterFilter(Context context) {
        super(new float[]{1.2f, 0, 0, 20, 0, 0.95f, 0, 0, 0, 0, 0.7f, -10});
    }
}
