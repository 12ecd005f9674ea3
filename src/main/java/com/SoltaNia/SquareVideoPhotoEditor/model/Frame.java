/*
 * Describes one cell of a layout: its placement and size, an optional SVG path string with the
 * path's own width and height, a mask path, a blur flag and the chosen image. It also carries
 * runtime objects such as bitmaps, the ImageView and a loader task. The shorter constructors chain
 * to the nine-argument one, which sets widthPath and heightPath to width and height when none are
 * given. Java serialization skips the transient fields, so they come back null after a frame is
 * deserialized.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.graphics.Bitmap;
import android.graphics.Region;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.Serializable;

/**
 * Model class that holds each frame's state.
 */
public class Frame implements Serializable {

    /**
     * These are boxed, so a frame made with the no-argument constructor leaves them null, and
     * using them as float values then throws NullPointerException.
     */
    public Float x,y;
    public Float width,height;
    public Boolean isBlur;
    public transient Bitmap bitmapTemp;
    public String path;
    public String maskImagePath;
    public boolean isEdited;
    public int reqWidth;
    public int reqHeight;
    public String imagePath;
    public transient Bitmap bitmap;
    public Float widthPath;
    public Float heightPath;
    public transient Region region;
    public transient Bitmap maskImageBitmap;
    public transient ImageView imageView;
    public int preImageForCapture;
    public transient AsyncTask<String, Void, Bitmap> asyncTask;

    public void setDetails(String imagePath, ImageView imageView) {
        this.imagePath = imagePath;
        this.imageView = imageView;
    }

    /**
     * The copy leaves path, widthPath, heightPath, preImageForCapture and the transient references
     * other than the bitmaps unset, so CustomClipView draws a copy as a rounded rectangle.
     */
    public Frame(Frame frame) {
        this.x = frame.x;
        this.y = frame.y;
        this.width = frame.width;
        this.height = frame.height;
        this.isBlur = frame.isBlur;
        this.maskImagePath = frame.maskImagePath;
        this.isEdited = frame.isEdited;
        this.reqWidth = frame.reqWidth;
        this.reqHeight = frame.reqHeight;
        this.imagePath = frame.imagePath;
        // A null or recycled source bitmap leaves both bitmaps null; otherwise bitmapTemp refers
        // to the same object as the new bitmap.
        if (frame.bitmap != null && !frame.bitmap.isRecycled()) {
            this.bitmap = Bitmap.createBitmap(frame.bitmap);
            this.bitmapTemp = bitmap;
        }
    }

    public Frame(float x, float y, float width, float height, int preImageForCapture) {
        // Capture frames are not blurred and have no mask and no path.
        this(x, y, width, height, false, null, null);
        this.preImageForCapture = preImageForCapture;
    }

    public Frame(float x, float y, float width, float height, boolean isBlur, String maskImagePath) {
        this(x, y, width, height, width, height, isBlur, maskImagePath, null);
    }

    public Frame(float x, float y, float width, float height, boolean isBlur, String maskImagePath, String path) {
        this(x, y, width, height, width, height, isBlur, maskImagePath, path);
    }

    public Frame(float x, float y, float width, float height, float widthPath, float heightPath, boolean isBlur, String maskImagePath, String path) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.widthPath = widthPath;
        this.heightPath = heightPath;
        this.isBlur = isBlur;
        this.maskImagePath = maskImagePath;
        this.path = path;
    }

    public Frame() {
    }
}
