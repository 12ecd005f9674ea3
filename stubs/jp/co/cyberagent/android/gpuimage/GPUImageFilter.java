// Stand-in for the OpenGL filter base class; filters run on the CPU because
// Robolectric has no OpenGL ES. The base filter changes nothing.
package jp.co.cyberagent.android.gpuimage;

import android.graphics.Bitmap;

public class GPUImageFilter {

    public Bitmap apply(Bitmap source) {
        return source.copy(Bitmap.Config.ARGB_8888, true);
    }

    public void destroy() {
    }
}
