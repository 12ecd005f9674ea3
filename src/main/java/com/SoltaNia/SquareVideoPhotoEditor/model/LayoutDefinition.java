/*
 * Describes one collage layout: its aspect size, its list of Frame slots, an optional foreground
 * frame image and a preview image, plus download and selection state. The layout is serialized
 * with the rest of the catalogue. The constructor derives the shape from the width/height ratio.
 * Sizing helpers fit that ratio into a view box, or into the screen area left after three
 * action-bar heights and the ad view, and setMargin centres a view of that size. The foreground
 * bitmap and drawable are loaded lazily, cached in transient fields, and released together with
 * the frame bitmaps by destroyItems.
 */
package com.SoltaNia.SquareVideoPhotoEditor.model;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.SoltaNia.SquareVideoPhotoEditor.utility.AppUtilityMethods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LayoutDefinition implements Serializable {


    String DRAWABLE_PREFIX = "drawable://";

    public Integer layoutID;

    public List<String> categoryName = new ArrayList<>();

    /**
     * Boxed size whose ratio, not its scale, drives the fitting methods and setshape; 450 by 600
     * gives 0.75.
     */
    public Float width;
    public Float height;
    public Integer framesCount;

    public List<Frame> frames = new ArrayList<>();

    /**
     * Transient, so these caches are skipped when the layout is serialized and come back null
     * after reading; getForegroundBitmap and getForegroundDrawable refill them on demand.
     */
    private transient Bitmap foregroundBitmap;
    private transient Drawable foregroundDrawable;

    /*
    is used for Selection preview image
    it can be an id or
    it can be a resource path
     */
    public String framePath;
    public String previewPath;

    //for downloading

    public boolean isDownloading;

    public int progress;

    public boolean isSelected;

    /**
     * Not transient, so a deserialized layout keeps the shape computed when it was built; setshape
     * recomputes it from width and height.
     */
    public LayoutShape shape;

    private LayoutDefinition(int layoutID, @NonNull ArrayList<Frame> frames, float width, float height, int framesCount) {

        this.layoutID = layoutID;
        this.frames = frames;
        this.width = width;
        this.height = height;
        this.framesCount = framesCount;


        setshape();

    }

    /**
     * Copies only the frame path, the preview path, the download state and the frames list
     * reference. layoutID, size, shape and the cached bitmaps stay as they are, and both objects
     * then share one frames list.
     */
    public void updateValues(LayoutDefinition layout) {
        framePath = layout.framePath;
        previewPath = layout.previewPath;
        isDownloading = layout.isDownloading;
        progress = layout.progress;
        frames = layout.frames;

    }

    public void setWidthHeight(View view, Point pointView) {

        if (view != null) {
            Point pointBitmap = new Point(width.intValue(), height.intValue());
            Point pointImage = getWidthHeight(pointBitmap, pointView);

            ViewGroup.LayoutParams layoutParamsScrollViewContainer = view.getLayoutParams();
            layoutParamsScrollViewContainer.width = pointImage.x;
            layoutParamsScrollViewContainer.height = pointImage.y;
            view.setLayoutParams(layoutParamsScrollViewContainer);
        }

    }

    /**
     * Width-first fit: the box width is used whole and the height is derived from the ratio; if
     * that height overflows the box, the height is pinned and the width derived instead. A 450 by
     * 600 source in a 1080 by 1200 box gives 1080 / 0.75 = 1440 > 1200, so the result is 900 by
     * 1200.
     */
    private Point getWidthHeight(Point pointBitmap, Point actual) {
        Point point = new Point();

        float originalWidth = pointBitmap.x;
        float originalHeight = pointBitmap.y;
        float ratio = originalWidth / originalHeight;

        float lbHeight = actual.x / ratio;
        float lbWidth = actual.x;
        if (lbHeight > actual.y) {
            lbHeight = actual.y;
            lbWidth = ratio * lbHeight;
        }
        point.x = (int) lbWidth;
        point.y = (int) lbHeight;

        return point;
    }

    /**
     * Same fit as the private overload, but the box is the screen width by the screen height minus
     * three action-bar heights and BaseActivity.adViewHeight. On a 1080 by 1920 screen with a 168
     * px bar and a 150 px ad, the box is 1266 high, so ratio 0.75 gives 949 by 1266 after
     * truncation.
     */
    public Point getWidthHeight(Context context) {
        AppUtilityMethods appUtilityMethods = AppUtilityMethods.getInstance();
        DisplayMetrics displayMetrics = appUtilityMethods.getDisplayMetrics(context);
        int actionBar = appUtilityMethods.getActionBarHeight(context);
        float ratio = width / height;

        float lbHeight = displayMetrics.widthPixels / ratio;
        float lbWidth = displayMetrics.widthPixels;

        if (lbHeight > displayMetrics.heightPixels - 3 * actionBar - BaseActivity.adViewHeight) {
            lbHeight = displayMetrics.heightPixels - 3 * actionBar - BaseActivity.adViewHeight;
            lbWidth = ratio * lbHeight;

        }

        return new Point((int) lbWidth, (int) lbHeight);
    }

    /**
     * Centres a view of the params' size by setting only its left and top margins, measured
     * against the same reduced height that getWidthHeight(Context) uses. A dimension that fills
     * its area gets a zero margin; a 949 px width on a 1080 px screen gets (1080 - 949) / 2 = 65.
     */
    public void setMargin(Context context, RelativeLayout.LayoutParams params) {

        int translation_x = 0;
        int translation_y = 0;
        final AppUtilityMethods appUtilityMethods = AppUtilityMethods.getInstance();
        DisplayMetrics displayMetrics = appUtilityMethods.getDisplayMetrics(context);
        if (params.width < displayMetrics.widthPixels) {
            translation_x = (displayMetrics.widthPixels - params.width) / 2;
        }

        float landscapeHeight = displayMetrics.heightPixels - 3 * appUtilityMethods.getActionBarHeight(context) - BaseActivity.adViewHeight;

        if (params.height < landscapeHeight) {
            translation_y = (int) ((landscapeHeight - params.height) / 2);
        }

        params.setMargins(translation_x, translation_y, 0, 0);
    }

    /**
     * Exact float equality decides SQUARE, so 600 by 600 is square, 601 by 600 is LANDSCAPE and
     * 450 by 600 is PORTRAIT.
     */
    public void setshape() {
        if (width / height == 1) {
            shape = LayoutShape.SQUARE;

        } else if (width / height > 1) {
            shape = LayoutShape.LANDSCAPE;
        } else {
            shape = LayoutShape.PORTRAIT;

        }
    }

    public LayoutDefinition(int layoutID, @NonNull ArrayList<Frame> frames, String frameImageResPath, @NonNull String previewResId, float
            width, float height, int framesCount) {
        this(layoutID, frames, width, height, framesCount);
        this.framePath = frameImageResPath;
        this.previewPath = previewResId;

    }

    /**
     * Wraps the cached bitmap once and keeps the drawable; while no bitmap can be loaded it
     * returns null and tries again on the next call.
     */
    public Drawable getForegroundDrawable(Resources resources) {
        if (foregroundDrawable == null) {
            Bitmap foregroundBitmap = getForegroundBitmap(resources);
            if (foregroundBitmap != null) {
                foregroundDrawable = new BitmapDrawable(resources, foregroundBitmap);
            }
        }
        return foregroundDrawable;
    }

    /**
     * An all-digits framePath is parsed as a resource id; anything else is decoded as a file path.
     * inScaled=false keeps the image at its own pixel size rather than the screen density. The
     * result is cached until destroyItems().
     */
    public Bitmap getForegroundBitmap(Resources resources) {
        if (framePath == null) {
            return null;
        } else {
            // BitmapFactory returns null when decoding fails, which leaves the cache empty so the
            // next call decodes again.
            if (foregroundBitmap == null) {
                if (TextUtils.isDigitsOnly(framePath)) {
                    int id = Integer.parseInt(framePath);
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inScaled = false;
                    foregroundBitmap = BitmapFactory.decodeResource(resources, id, o);
                } else {
                    BitmapFactory.Options o = new BitmapFactory.Options();
                    o.inScaled = false;
                    foregroundBitmap = BitmapFactory.decodeFile(framePath, o);
                }
            }

            return foregroundBitmap;
        }
    }

    private void setWidthAndHeightOfImageView(LayoutDefinition layoutDefinition, int deviceWidth, ImageView imageSelectedFile) {

        float ratio = layoutDefinition.width / layoutDefinition.height;
        if (layoutDefinition.shape == null) {
            setshape();
        }
        if (layoutDefinition.shape == LayoutShape.LANDSCAPE) {
            imageSelectedFile.getLayoutParams().width = deviceWidth;
            imageSelectedFile.getLayoutParams().height = ((int) (imageSelectedFile.getLayoutParams().width / ratio));
        } else if (layoutDefinition.shape == LayoutShape.PORTRAIT) {
            imageSelectedFile.getLayoutParams().height = deviceWidth;
            imageSelectedFile.getLayoutParams().width = ((int) (imageSelectedFile.getLayoutParams().height * ratio));
        } else if (layoutDefinition.shape == LayoutShape.SQUARE) {

            imageSelectedFile.getLayoutParams().width = deviceWidth;
            imageSelectedFile.getLayoutParams().height = deviceWidth;
        }

    }

    public void setImage(ImageView previewImage, Context applicationContext, int deviceWidth) {
        setWidthAndHeightOfImageViewForLibrary(this, deviceWidth, previewImage);
        if (TextUtils.isDigitsOnly(previewPath)) {
            previewImage.setImageResource(Integer.parseInt(previewPath));
        } else {
            previewImage.setImageBitmap(BitmapFactory.decodeFile(previewPath));
        }
    }

    /**
     * Always uses the full device width and derives the height from the ratio, whatever the shape;
     * a 540 px width with a 450 by 600 layout gives a height of 720.
     */
    private void setWidthAndHeightOfImageViewForLibrary(LayoutDefinition layoutDefinition, int deviceWidth, ImageView imagePreView) {

        float ratio = layoutDefinition.width / layoutDefinition.height;
        if (layoutDefinition.shape == null) {
            setshape();
        }
        imagePreView.getLayoutParams().width = deviceWidth;
        imagePreView.getLayoutParams().height = ((int) (imagePreView.getLayoutParams().width / ratio));
    }

    public enum LayoutShape {
        PORTRAIT, SQUARE, LANDSCAPE
    }

    /**
     * Recycles the foreground bitmap and drops its drawable, then, for each frame, recycles its
     * live bitmap and mask bitmap and cancels its task with true. A later getForegroundBitmap call
     * decodes the image again.
     */
    public void destroyItems() {
        destroyBitmap();
        if (foregroundDrawable != null) {
            foregroundDrawable = null;
        }

        for (int i = 0; i < frames.size(); i++) {
            Frame frameItem = frames.get(i);
            if (frameItem.bitmap != null && !frameItem.bitmap.isRecycled()) {
                frameItem.bitmap.recycle();
                frameItem.bitmap = null;
            }
            if (frameItem.maskImageBitmap != null && !frameItem.maskImageBitmap.isRecycled()) {
                frameItem.maskImageBitmap.recycle();
                frameItem.maskImageBitmap = null;
            }


            if (frameItem.asyncTask != null) {
                frameItem.asyncTask.cancel(true);
                frameItem.asyncTask = null;
            }
        }
    }

    private void destroyBitmap() {
        if (foregroundBitmap != null) {
            foregroundBitmap.recycle();
            foregroundBitmap = null;
        }
    }
}
