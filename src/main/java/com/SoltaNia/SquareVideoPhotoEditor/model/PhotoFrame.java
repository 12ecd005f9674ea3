package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.graphics.Bitmap;
import android.view.View;

import com.SoltaNia.SquareVideoPhotoEditor.component.TouchImageView;

/**
 * This class use to save detail of each frame
 */

public class PhotoFrame
{
    public TouchImageView imageViewTouch; // TouchImageView
    public View frameLayout; // FrameLayout
    public View childFrameLayout; // FrameLayout inside another FrameLayout
    public Bitmap bitmap; //Bitmap
    public String imagePath; // Image Path
    public boolean hFlip; //Flip horizontally
    public boolean vFlip; //Flip Vertically
    public int rotate; //Rotate
    public boolean isSelected; //is selected

    /**
     * Flips start false, rotation 0, and bitmap and imagePath null until set.
     */
    public PhotoFrame(TouchImageView imageViewTouch, View frameLayout, View childFrameLayout)
    {
        this.imageViewTouch = imageViewTouch;
        this.frameLayout = frameLayout;
        this.childFrameLayout = childFrameLayout;
    }
}
