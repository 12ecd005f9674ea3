// Stand-in for the photo filter base class: a colour matrix applied on the CPU.
// The matrix has three rows (red, green, blue), each four values: the factors
// for red, green and blue and an offset. Alpha is kept.
package org.insta;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImageFilter;

public class InstaFilter extends GPUImageFilter {
    private final float[] matrix;

    public InstaFilter(float[] matrix) {
        this.matrix = matrix;
    }

    @Override
    public Bitmap apply(Bitmap source) {
        int width = source.getWidth();
        int height = source.getHeight();
        int[] pixels = new int[width * height];
        source.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int i = 0; i < pixels.length; i++) {
            int pixel = pixels[i];
            int red = (pixel >> 16) & 0xff;
            int green = (pixel >> 8) & 0xff;
            int blue = pixel & 0xff;
            pixels[i] = (pixel & 0xff000000) | channel(0, red, green, blue) << 16
                    | channel(4, red, green, blue) << 8 | channel(8, red, green, blue);
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    private int channel(int row, int red, int green, int blue) {
        int value = Math.round(matrix[row] * red + matrix[row + 1] * green
                + matrix[row + 2] * blue + matrix[row + 3]);
        return Math.max(0, Math.min(255, value));
    }
}
