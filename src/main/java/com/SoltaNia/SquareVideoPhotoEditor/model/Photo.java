/*
 * Holds a single Bitmap so a photo can be passed as one object.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.graphics.Bitmap;

public class Photo{

    public Bitmap bitmap;

    public Photo(Bitmap photo) {
        this.bitmap = photo;
    }
}
