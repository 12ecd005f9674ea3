/*
 * Tests the photo filters. FilterHelper gives each index from 0 to 17 a different filter class,
 * and destroyFilters makes later calls create new instances. ApplyFilterAsync, run synchronously
 * through loadInBackground, filters a single Photo or a list of PhotoFrames, and the tests check
 * its pixels and transforms. RecyclerFilter must mark the clicked row by giving its label the
 * taller height. src is a small bitmap whose red corner makes flips and rotations visible.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.model.FilterHelper;
import com.SoltaNia.SquareVideoPhotoEditor.model.Photo;
import com.SoltaNia.SquareVideoPhotoEditor.model.PhotoFrame;

import org.insta.IFHudsonFilter;
import org.insta.InstaFilter;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.*;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FiltersTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private Context ctx;
    private Bitmap src;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Clears the filters the helper holds, so each test gets new ones.
        FilterHelper.destroyFilters();
        // 8x4, top-left 4x2 red, rest blue
        src = Bitmap.createBitmap(8, 4, Bitmap.Config.ARGB_8888);
        src.eraseColor(Color.BLUE);
        for (int x = 0; x < 4; x++) for (int y = 0; y < 2; y++) src.setPixel(x, y, Color.RED);
    }

    @Test
    public void helperGivesEighteenFilters() {
        Set<Class<?>> kinds = new HashSet<>();
        // Eighteen indexes yield eighteen distinct filter classes.
        for (int n = 0; n < 18; n++) kinds.add(FilterHelper.getFilter(ctx, n).getClass());
        assertEquals(18, kinds.size());
        InstaFilter f = FilterHelper.getFilter(ctx, 3);
        FilterHelper.destroyFilters();
        InstaFilter g = FilterHelper.getFilter(ctx, 3);
        assertTrue(g instanceof IFHudsonFilter);
        // After destroyFilters, index 3 is a new IFHudsonFilter object.
        assertNotSame(f, g);
    }

    @Test
    public void filterPhoto() {
        Photo p = apply(new Photo(src), 1);
        // Filter 1 gives the photo a new bitmap whose red corner has changed colour.
        assertNotSame(src, p.bitmap);
        assertNotEquals(src.getPixel(0, 0), p.bitmap.getPixel(0, 0));
        // Filter 0 leaves every pixel as it was.
        assertTrue(src.sameAs(apply(new Photo(src), 0).bitmap));
        Photo none = new Photo(src);
        // A null filter leaves the very same bitmap object in place.
        new ApplyFilterAsync(ctx, none, 0, null, new GPUImage(ctx)).loadInBackground();
        assertSame(src, none.bitmap);
    }

    @Test
    public void filterOneFrame() throws Exception {
        ArrayList<PhotoFrame> frames = frames(4);
        Bitmap old = frames.get(1).bitmap = src.copy(Bitmap.Config.ARGB_8888, false);
        // Position 1 filters only that frame: the others stay without bitmaps, and the old bitmap
        // is recycled.
        run(frames, 1, 1);
        assertNull(frames.get(0).bitmap);
        assertNull(frames.get(2).bitmap);
        assertTrue(old.isRecycled());
        assertTrue(apply(new Photo(src), 1).bitmap.sameAs(frames.get(1).bitmap));
    }

    @Test
    public void filterAllFramesWithTransforms() throws Exception {
        ArrayList<PhotoFrame> frames = frames(4);
        frames.get(0).rotate = 90;
        frames.get(1).hFlip = true;
        frames.get(2).vFlip = true;
        frames.get(3).imagePath = null;
        // Position -1 processes every frame, here with filter 0.
        run(frames, -1, 0);
        Bitmap r = frames.get(0).bitmap, h = frames.get(1).bitmap, v = frames.get(2).bitmap;
        // Rotating the 8x4 bitmap by 90 gives 4x8. The red top-left block moves to the top-right,
        // so (3,0) is red and (0,0) is blue, as a clockwise turn gives.
        assertEquals(4, r.getWidth());
        assertEquals(8, r.getHeight());
        assertEquals(Color.RED, r.getPixel(3, 0));
        assertEquals(Color.BLUE, r.getPixel(0, 0));
        // The horizontal flip moves the red block to x 4..7, and the vertical flip moves it to y
        // 2..3.
        assertEquals(Color.RED, h.getPixel(7, 0));
        assertEquals(Color.BLUE, h.getPixel(0, 0));
        assertEquals(Color.RED, v.getPixel(0, 3));
        assertEquals(Color.BLUE, v.getPixel(0, 0));
        // A frame with no image path is skipped and keeps no bitmap.
        assertNull(frames.get(3).bitmap);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.LEGACY)
    public void filterStripMarksClickedRow() {
        int[] clicked = {-1};
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView rv = new RecyclerView(a);
        rv.setLayoutManager(new LinearLayoutManager(a));
        rv.setAdapter(new RecyclerFilter(a, Arrays.asList(R.string.photo, R.string.stickers),
                Arrays.asList(R.drawable.background1, R.drawable.background2), pos -> clicked[0] = pos));
        a.setContentView(rv);
        ShadowLooper.idleMainLooper();
        // Row 0 starts with the taller height, and clicking row 1's image reports 1 and gives that
        // height to row 1 instead.
        int sel = (int) a.getResources().getDimension(R.dimen.filter_height_select);
        int normal = (int) a.getResources().getDimension(R.dimen.filter_height_normal);
        RecyclerFilter.ViewHolder h0 = (RecyclerFilter.ViewHolder) rv.findViewHolderForAdapterPosition(0);
        RecyclerFilter.ViewHolder h1 = (RecyclerFilter.ViewHolder) rv.findViewHolderForAdapterPosition(1);
        assertEquals("Stickers", h1.tv.getText().toString());
        assertEquals(R.drawable.background2, shadowOf(h1.imageview.getDrawable()).getCreatedFromResId());
        assertEquals(sel, h0.tv.getLayoutParams().height);
        assertEquals(normal, h1.tv.getLayoutParams().height);
        h1.imageview.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, clicked[0]);
        assertEquals(sel, height(rv, 1));
        assertEquals(normal, height(rv, 0));
    }

    private int height(RecyclerView rv, int pos) {
        TextView tv = rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(R.id.tv);
        return tv.getLayoutParams().height;
    }

    private Photo apply(Photo p, int filter) {
        new ApplyFilterAsync(ctx, p, 0, FilterHelper.getFilter(ctx, filter), new GPUImage(ctx)).loadInBackground();
        return p;
    }

    private void run(ArrayList<PhotoFrame> frames, int pos, int filter) {
        new ApplyFilterAsync(ctx, frames, pos, FilterHelper.getFilter(ctx, filter), new GPUImage(ctx)).loadInBackground();
    }

    /**
     * Writes src as a PNG n times into the temporary folder and returns one PhotoFrame per file.
     * Each frame has an image path but no bitmap yet.
     */
    private ArrayList<PhotoFrame> frames(int n) throws Exception {
        ArrayList<PhotoFrame> list = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            File f = tmp.newFile(i + ".png");
            try (FileOutputStream out = new FileOutputStream(f)) {
                src.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            PhotoFrame frame = new PhotoFrame(null, null, null);
            frame.imagePath = f.getPath();
            list.add(frame);
        }
        return list;
    }
}
