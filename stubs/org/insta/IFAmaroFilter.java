// Stand-in photo filter: warm and bright colour matrix.
package org.insta;

import android.content.Context;

public class IFAmaroFilter extends InstaFilter {

    public IFAmaroFilter(Context context) {
        super(new float[]{1.1f, 0, 0, 10, 0, 1.05f, 0, 5, 0, 0, 0.9f, 0});
    }
}
