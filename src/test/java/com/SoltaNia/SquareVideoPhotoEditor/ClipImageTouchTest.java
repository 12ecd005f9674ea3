/*
 * Robolectric tests with native graphics, so drawing produces real pixels. They check six things:
 * how CustomClipView clips and outlines its child, how SvgPathParser succeeds or fails, how
 * ImageUtility applies EXIF rotation and size reduction, how far MultiTouchListener2 lets a view
 * be dragged, that the font assets load, and the sticker page grid. The draw and touch helpers
 * hold the shared setup, and each test builds its own objects.
 */
package com.SoltaNia.SquareVideoPhotoEditor;

import android.content.Context;
import android.graphics.*;
import android.media.ExifInterface;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.SoltaNia.SquareVideoPhotoEditor.component.CustomClipView;
import com.SoltaNia.SquareVideoPhotoEditor.component.MultiTouchListener2;
import com.SoltaNia.SquareVideoPhotoEditor.helper.FontsHelper;
import com.SoltaNia.SquareVideoPhotoEditor.model.Frame;
import com.SoltaNia.SquareVideoPhotoEditor.ui.PageFragment1;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ImageUtility;
import com.SoltaNia.SquareVideoPhotoEditor.utility.SvgPathParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.text.ParseException;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClipImageTouchTest {
    /**
     * Runs from (0,0) to (100,0) to (100,100) and closes, covering the upper-right half of a
     * 100x100 frame, where x > y.
     */
    private static final String TRIANGLE = "M0 0 L100 0 L100 100 Z";
    private Context ctx;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
    }

    /**
     * Wraps a blue child in a 100x100 CustomClipView built from the given path, radius and
     * selection state, and renders it into a fresh ARGB bitmap. Any pixel the clip removes reads
     * as 0, which is transparent.
     */
    private Bitmap draw(String path, float radius, boolean selected) {
        CustomClipView clip = new CustomClipView(new Frame(0, 0, 100, 100, 100, 100, false, null, path), ctx);
        clip.RADIUS_IN_PIXELS = radius;
        View child = new View(ctx);
        child.setBackgroundColor(Color.BLUE);
        clip.addView(child);
        clip.isSelected(selected);
        // Measuring and laying out at exactly 100x100 must come before draw. Without them the view
        // has zero size and nothing is painted.
        clip.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        clip.layout(0, 0, 100, 100);
        Bitmap b = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        clip.draw(new Canvas(b));
        return b;
    }

    @Test
    public void clipsChildToSvgPath() {
        Bitmap b = draw(TRIANGLE, 0, false);
        // (90,10) lies inside the triangle, so it stays blue. (10,90) lies outside, so it is
        // clipped to 0.
        assertEquals(Color.BLUE, b.getPixel(90, 10));
        assertEquals(0, b.getPixel(10, 90));
        assertEquals(Color.BLUE, b.getPixel(50, 6));
        // The same point near the top edge turns red once the clip is selected, so the selection
        // outline covers it.
        assertEquals(Color.RED, draw(TRIANGLE, 0, true).getPixel(50, 6));
        // This path cannot be parsed (see svgPathParsesOrThrows), and the child is then drawn
        // unclipped, blue even outside the triangle.
        assertEquals(Color.BLUE, draw("M0 0 Lx", 0, false).getPixel(10, 90));
    }

    @Test
    public void clipsToRoundedRectAndOutlinesWhenSelected() {
        Bitmap b = draw(null, 30, false);
        // With radius 30, the corner pixel (1,1) falls outside the rounded corner whether or not
        // the clip is selected.
        assertEquals(0, b.getPixel(1, 1));
        assertEquals(Color.BLUE, b.getPixel(2, 50));
        b = draw(null, 30, true);
        assertEquals(0, b.getPixel(1, 1));
        // Two pixels in from the left edge at mid-height, the selection outline paints red, while
        // the centre stays blue.
        assertEquals(Color.RED, b.getPixel(2, 50));
        assertEquals(Color.BLUE, b.getPixel(50, 50));
    }

    @Test
    public void svgPathParsesOrThrows() throws Exception {
        RectF bounds = new RectF();
        // Passing true asks for exact bounds, which for the three points are 0..100 on both axes.
        new SvgPathParser().parsePath(TRIANGLE).computeBounds(bounds, true);
        assertEquals(new RectF(0, 0, 100, 100), bounds);
        try {
            new SvgPathParser().parsePath("M0 0 Lx");
            // Reached only if parsing succeeds. Failure must show up as a ParseException.
            fail();
        } catch (ParseException expected) {
        }
    }

    @Test
    public void exifRotationAndSampling() throws Exception {
        File file = new File(ctx.getCacheDir(), "e.jpg");
        FileOutputStream out = new FileOutputStream(file);
        // A 400x200 JPEG with no orientation tag, so the first load keeps its width.
        Bitmap.createBitmap(400, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        ImageUtility util = ImageUtility.getInstance();
        assertEquals(400, util.checkExifAndManageRotation(file.getPath()).getWidth());
        ExifInterface exif = new ExifInterface(file.getPath());
        // In the EXIF standard, orientation 6 means the stored image must turn 90 degrees
        // clockwise to display, so width and height swap to 200x400.
        exif.setAttribute(ExifInterface.TAG_ORIENTATION, "6");
        exif.saveAttributes();
        Bitmap b = util.checkExifAndManageRotation(file.getPath());
        assertEquals(200, b.getWidth());
        assertEquals(400, b.getHeight());
        // With the two size arguments, the rotated result is a quarter of each side: 50 wide and
        // 100 tall.
        b = util.checkExifAndManageRotation(file.getPath(), 100, 50);
        assertEquals(50, b.getWidth());
        assertEquals(100, b.getHeight());
        util.deleteFile(file.getPath());
        assertFalse(file.exists());
    }

    @Test
    public void dragsVerticallyWithinImage() {
        ImageView image = new ImageView(ctx);
        // The image is 1000 tall. The dragged view is 400 tall with 20 padding on top and 30 at
        // the bottom, and together these bound the drag.
        image.layout(0, 0, 100, 1000);
        View v = new View(ctx);
        v.setPadding(0, 20, 0, 30);
        v.layout(0, 0, 100, 400);
        MultiTouchListener2 l = new MultiTouchListener2(image);
        // Each move adds its offset from this down point, 500, to the current translation. At 479
        // the result would be -21, below -20 (the top padding), so the move is refused and the
        // translation stays 0. At 480 it is 0 - 20 = -20, which is accepted.
        touch(l, v, MotionEvent.ACTION_DOWN, 500);
        touch(l, v, MotionEvent.ACTION_MOVE, 479);
        assertEquals(0, v.getTranslationY(), 0);
        touch(l, v, MotionEvent.ACTION_MOVE, 480);
        assertEquals(-20, v.getTranslationY(), 0);
        // From -20, 1150 would give -20 + 650 = 630, which equals 1000 - 400 + 30, and is refused.
        // 1149 gives 629, which is accepted.
        touch(l, v, MotionEvent.ACTION_MOVE, 1150);
        assertEquals(-20, v.getTranslationY(), 0);
        touch(l, v, MotionEvent.ACTION_MOVE, 1149);
        assertEquals(629, v.getTranslationY(), 0);
        // Every event also carries an x of y/3, so an unchanged translationX shows the drag is
        // vertical only.
        assertEquals(0, v.getTranslationX(), 0);
        l.isTranslateEnabled = false;
        // With translation disabled, the listener still returns true, consuming the event, but
        // moves nothing.
        assertTrue(touch(l, v, MotionEvent.ACTION_MOVE, 400));
        assertEquals(629, v.getTranslationY(), 0);
    }

    private boolean touch(MultiTouchListener2 l, View v, int action, float y) {
        // Down time, event time and meta state are all 0, and only the coordinates vary between
        // calls.
        return l.onTouch(v, MotionEvent.obtain(0, 0, action, y / 3, y, 0));
    }

    @Test
    public void everyFontLoads() {
        // Exactly eleven asset paths. createFromAsset fails for a path that is missing or
        // unreadable, so every listed font must exist.
        assertEquals(11, FontsHelper.fonts.size());
        for (String font : FontsHelper.fonts)
            assertNotNull(font, Typeface.createFromAsset(ctx.getAssets(), font));
    }

    @Test
    public void stickerPageListsItsAssetsInFourColumns() {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow runs the transaction at once, so the fragment's RecyclerView can be found on
        // the next line.
        a.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, PageFragment1.newInstance(8)).commitNow();
        RecyclerView rv = a.findViewById(R.id.rvstickers);
        // With argument 8 the list holds eight items, laid out by a grid of four columns.
        assertEquals(8, rv.getAdapter().getItemCount());
        assertEquals(4, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }
}
