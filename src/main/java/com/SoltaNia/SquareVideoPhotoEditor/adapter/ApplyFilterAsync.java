/*
 * Loader that runs a GPUImage filter in the background, either on a list of photo frames or on one
 * photo, and writes the resulting bitmaps back into those model objects; loadInBackground always
 * returns null. The constructor chosen sets the mode: the frame-list constructor sets value to 1,
 * the photo constructor sets it to 2. Position -1 is checked first and filters every frame;
 * otherwise the mode picks one frame or the photo. Frame images are decoded from their paths,
 * rotated and flipped as the frame specifies, then filtered, and each one replaces and recycles
 * the frame's previous bitmap.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.support.v4.content.AsyncTaskLoader;
import android.util.DisplayMetrics;

import com.SoltaNia.SquareVideoPhotoEditor.model.Photo;
import com.SoltaNia.SquareVideoPhotoEditor.model.PhotoFrame;
import com.SoltaNia.SquareVideoPhotoEditor.utility.AppUtilityMethods;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ImageUtility;

import java.util.ArrayList;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.insta.InstaFilter;

public class ApplyFilterAsync extends AsyncTaskLoader<Object> {
    private InstaFilter filter;
    private ArrayList<PhotoFrame> photoFrames;
    GPUImage gpuImage;
    private int position;
    private DisplayMetrics metrics;
    private Photo photo;
    private ImageUtility imageUtility;
    /**
     * Mode flag: 1 means photoFrames is set, 2 means photo is set.
     */
    private int value = 0;

    /**
     * Instantiates a new ApplyFilterAsync.
     *
     * @param context     the context
     * @param photo       the photo
     * @param position    the position
     * @param filter      the filter
     * @param gpuImage    the GPUImage used to apply the filter
     */
    public ApplyFilterAsync(Context context, Photo photo, int position, InstaFilter filter, GPUImage gpuImage) {
        super(context);
        value = 2;
        imageUtility = ImageUtility.getInstance();
        this.photo = photo;
        this.filter = filter;
        this.position = position;
        this.gpuImage = gpuImage;
        metrics = AppUtilityMethods.getInstance().getDisplayMetrics(context);
    }

    /**
     * Instantiates a new ApplyFilterAsync.
     *
     * @param context     the context
     * @param photoFrames the photoframes
     * @param position    the position
     * @param filter      the filter
     * @param gpuImage    the GPUImage used to apply the filter
     */
    public ApplyFilterAsync(Context context,
                            ArrayList<PhotoFrame> photoFrames, int position,
                            InstaFilter filter, GPUImage gpuImage) {
        super(context);
        value = 1;
        imageUtility = ImageUtility.getInstance();
        this.photoFrames = photoFrames;
        this.filter = filter;
        this.position = position;
        this.gpuImage = gpuImage;
        metrics = AppUtilityMethods.getInstance().getDisplayMetrics(context);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.content.AsyncTaskLoader#loadInBackground()
     */
    @Override
    public Object loadInBackground() {
        // A position of -1 means every frame in photoFrames, processed in index order.
        if (position == -1) {
            try {
                applyFilterToAllImages();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (value == 1) {
            try {
                applyFilter(position);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else if (value == 2) {
            applyFilterToPhoto(position);
        }
        return null;
    }

    private void applyFilterToAllImages()
            throws InterruptedException {
        for (int i = 0; i < photoFrames.size(); i++) {
            applyFilter(i);
        }
    }

    /**
     * Skips frames whose imagePath is null and leaves their bitmap as it was. The decode is
     * bounded by the screen width on both sides, because widthPixels is passed twice.
     */
    private void applyFilter(int position) throws InterruptedException {
        PhotoFrame photoFrame = photoFrames.get(position);
        if (photoFrame.imagePath != null) {
            Bitmap frameImageBitmap = null;
            frameImageBitmap = imageUtility.checkExifAndManageRotation(
                    photoFrame.imagePath, metrics.widthPixels, metrics.widthPixels);
            // The matrix applies the steps in order: rotation, then horizontal mirror, then
            // vertical mirror. For example, rotate 90 with hFlip set turns the image a quarter
            // turn and then mirrors it left to right.
            if (photoFrame.rotate != 0 || photoFrame.hFlip
                    || photoFrame.vFlip) {
                Matrix matrix = new Matrix();
                if (photoFrame.rotate != 0) {
                    matrix.postRotate(photoFrame.rotate);
                }
                if (photoFrame.hFlip) {
                    matrix.postScale(-1, 1);
                }
                if (photoFrame.vFlip) {
                    matrix.postScale(1, -1);
                }
                Bitmap tempBitmap = Bitmap.createBitmap(frameImageBitmap, 0, 0,
                        frameImageBitmap.getWidth(), frameImageBitmap.getHeight(), matrix, true);
                // The transformed copy replaces the decoded bitmap, which is recycled so that only
                // one full-size copy stays in memory.
                frameImageBitmap.recycle();
                frameImageBitmap = tempBitmap;
            }
            // The frame's previous bitmap is recycled before it is replaced, so any view still
            // drawing it must be given the new bitmap.
            if (photoFrame.bitmap != null
                    && !photoFrame.bitmap.isRecycled()) {
                photoFrame.bitmap.recycle();
            }
            gpuImage.setImage(frameImageBitmap);
            if (filter != null) {
                gpuImage.setFilter(filter);
                // getBitmapWithFilterApplied returns a new bitmap, which is why the input is
                // recycled afterwards. Without a filter, the decoded bitmap itself becomes the
                // frame's bitmap.
                photoFrame.bitmap = gpuImage
                        .getBitmapWithFilterApplied();
                frameImageBitmap.recycle();
            } else {
                photoFrame.bitmap = frameImageBitmap;
            }
        }
    }

    /**
     * Replaces photo.bitmap with a filtered copy when a filter is set. The source bitmap is not
     * recycled here, so whoever else holds it still owns it.
     */
    private void applyFilterToPhoto(int position) {
        Bitmap sourceBitmap = photo.bitmap;
        if (filter != null) {
            gpuImage.setImage(sourceBitmap);
            gpuImage.setFilter(filter);
            photo.bitmap = gpuImage
                    .getBitmapWithFilterApplied();
        } else {
            photo.bitmap = sourceBitmap;
        }
    }
}
