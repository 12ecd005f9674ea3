// Stand-in photo filter: pink peach colour matrix.
package org.insta;

import android.content.Context;

public class IFNashvilleFilter extends InstaFilter {

    public IFNashvilleFilter(Context context) {
        super(new float[]{1.05f, 0, 0, 25, 0, 0.9f, 0, 15, 0, 0, 0.8f, 35});
    }
}
