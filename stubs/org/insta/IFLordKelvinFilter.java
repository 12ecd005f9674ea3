// Stand-in photo filter: strong orange colour matrix.
package org.insta;

import android.content.Context;

public class IFLordKelvinFilter extends InstaFilter {

    public IFLordKelvinFilter(Context context) {
        super(new float[]{1.3f, 0, 0, 10, 0, 1.1f, 0, 0, 0, 0, 0.6f, 0});
    }
}
