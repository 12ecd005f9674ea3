// Stand-in photo filter: warm contrast colour matrix.
package org.insta;

import android.content.Context;

public class IFHefeFilter extends InstaFilter {

    public IFHefeFilter(Context context) {
        super(new float[]{1.25f, 0, 0, -15, 0, 1.15f, 0, -15, 0, 0, 1.05f, -20});
    }
}
