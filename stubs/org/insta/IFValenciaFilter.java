// Stand-in photo filter: faded warm colour matrix.
package org.insta;

import android.content.Context;

public class IFValenciaFilter extends InstaFilter {

    public IFValenciaFilter(Context context) {
        super(new float[]{0.95f, 0.05f, 0, 15, 0, 0.95f, 0, 10, 0, 0, 0.85f, 15});
    }
}
