// Stand-in photo filter: faded colour matrix.
package org.insta;

import android.content.Context;

public class IFSierraFilter extends InstaFilter {

    public IFSierraFilter(Context context) {
        super(new float[]{0.8f, 0, 0, 40, 0, 0.8f, 0, 35, 0, 0, 0.75f, 30});
    }
}
