// Stand-in photo filter: dark and muted colour matrix.
package org.insta;

import android.content.Context;

public class IFSutroFilter extends InstaFilter {

    public IFSutroFilter(Context context) {
        super(new float[]{0.7f, 0.1f, 0.1f, 0, 0.1f, 0.6f, 0.1f, 0, 0.1f, 0.1f, 0.7f, 5});
    }
}
