// Stand-in photo filter: metallic contrast colour matrix.
package org.insta;

import android.content.Context;

public class IFBrannanFilter extends InstaFilter {

    public IFBrannanFilter(Context context) {
        super(new float[]{1.1f, 0.1f, 0, -15, 0.05f, 1.05f, 0.05f, -15, 0, 0.1f, 0.9f, -10});
    }
}
