// Stand-in photo filter: grey colour matrix.
package org.insta;

import android.content.Context;

public class IFInkwellFilter extends InstaFilter {

    public IFInkwellFilter(Context context) {
        super(new float[]{0.3f, 0.59f, 0.11f, 10, 0.3f, 0.59f, 0.11f, 10, 0.3f, 0.59f, 0.11f, 10});
    }
}
