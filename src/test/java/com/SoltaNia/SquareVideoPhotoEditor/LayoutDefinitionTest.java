/*
 * Tests the layout catalogue: the default frame list that SaveSerializableFile saves and reloads,
 * the sizing and centring helpers of LayoutDefinition, shapes and foregrounds, filtering in
 * Layouts, and Sticker images. The screen qualifier is fixed, and setUp removes the saved list so
 * each test starts from the built-in default. The static BaseActivity.adViewHeight is reset before
 * and after every test because it feeds the size sums.
 */
package com.SoltaNia.SquareVideoPhotoEditor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.SoltaNia.SquareVideoPhotoEditor.model.*;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1080dp-h1920dp-mdpi")
public class LayoutDefinitionTest {
    private Context ctx;
    private SaveSerializableFile files;

    @Before
    public void setUp() {
        ctx = RuntimeEnvironment.getApplication();
        // Deletes the saved list so getFrameList has to write it again.
        ctx.deleteFile("FramesList");
        files = SaveSerializableFile.getInstance();
        BaseActivity.adViewHeight = 0;
    }

    @After
    public void tearDown() {
        BaseActivity.adViewHeight = 0;
    }

    /**
     * Asserts that the list has exactly one category, "Grid", holding one layout definition, and
     * returns that definition.
     */
    private static LayoutDefinition grid(LayoutDefMain d) {
        assertEquals(1, d.categories.size());
        assertEquals("Grid", d.categories.get(0).catName);
        assertEquals(1, d.categories.get(0).layoutDefinitions.size());
        return d.categories.get(0).layoutDefinitions.get(0);
    }

    @Test
    public void frameListDefaultIsSavedAndReloaded() throws Exception {
        LayoutDefinition l = grid(files.getFrameList(ctx));
        assertEquals(450f, l.width, 0);
        assertEquals(600f, l.height, 0);
        assertEquals(1, (int) l.framesCount);
        assertEquals("2131558496", l.previewPath);
        // The first call writes the list to app storage, and the second call reads it back with
        // the same contents.
        assertTrue(new File(ctx.getFilesDir(), "FramesList").length() > 0);
        LayoutDefMain again = files.getFrameList(ctx);
        assertEquals("2131558496", grid(again).previewPath);
        assertEquals(1, again.stickerCategory.size());
        // Overwrites the file with bytes that cannot be deserialised. The next load still returns
        // the default grid instead of failing.
        FileOutputStream out = ctx.openFileOutput("FramesList", Context.MODE_PRIVATE);
        out.write("broken".getBytes());
        out.close();
        grid(files.getFrameList(ctx));
    }

    @Test
    public void frameListFiltersByImageCountOnly1To9() {
        grid(files.getFrameList(ctx, 1));
        // The grid holds one frame, so a count of 2 leaves no categories. The counts 0 and 10
        // return the list just as 1 does.
        assertTrue(files.getFrameList(ctx, 2).categories.isEmpty());
        grid(files.getFrameList(ctx, 0));
        grid(files.getFrameList(ctx, 10));
    }

    @Test
    public void layoutSizesCentresAndPreviews() {
        LayoutDefinition l = grid(files.getFrameList(ctx));
        View v = new View(ctx);
        v.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        // The grid is 450x600, a 3:4 ratio. In a 1080x1000 box the height limits it, giving 1000 x
        // 3/4 = 750 wide.
        l.setWidthHeight(v, new android.graphics.Point(1080, 1000));
        assertEquals(750, v.getLayoutParams().width);
        assertEquals(1000, v.getLayoutParams().height);
        // In a 1080x2000 box the width limits it, giving 1080 x 4/3 = 1440 tall.
        l.setWidthHeight(v, new android.graphics.Point(1080, 2000));
        assertEquals(1440, v.getLayoutParams().height);

        Context themed = new ContextThemeWrapper(ctx, R.style.AppTheme);
        BaseActivity.adViewHeight = 400;
        // With a 400-pixel ad height, the fitted size still keeps 3:4 (996 x 4/3 = 1328).
        assertEquals(new android.graphics.Point(996, 1328), l.getWidthHeight(themed));
        RelativeLayout.LayoutParams p = new RelativeLayout.LayoutParams(880, 1128);
        l.setMargin(themed, p);
        // A left margin of 100 is half of 1080 minus the 880 width, which centres the frame across
        // the screen.
        assertEquals(100, p.leftMargin);
        assertEquals(100, p.topMargin);

        ImageView iv = new ImageView(ctx);
        iv.setLayoutParams(new ViewGroup.LayoutParams(1, 1));
        // The image takes the given width, 1080, and the 3:4 ratio for its height, 1440. The
        // drawable is the preview resource, 45 pixels wide at mdpi.
        l.setImage(iv, ctx, 1080);
        assertEquals(1080, iv.getLayoutParams().width);
        assertEquals(1440, iv.getLayoutParams().height);
        assertEquals(R.mipmap.grid_preview, Integer.parseInt(l.previewPath));
        assertEquals(45, iv.getDrawable().getIntrinsicWidth());
    }

    @Test
    public void foregroundAndShape() {
        ArrayList<Frame> f = new ArrayList<>();
        // The string after the frame list supplies the foreground. With size arguments 600 then
        // 450 the shape is LANDSCAPE, and equal sizes give SQUARE.
        LayoutDefinition l = new LayoutDefinition(1, f, "" + R.mipmap.grid_preview, "1", 600, 450, 1);
        assertEquals(LayoutDefinition.LayoutShape.LANDSCAPE, l.shape);
        assertEquals(60, l.getForegroundBitmap(ctx.getResources()).getHeight());
        l = new LayoutDefinition(1, f, null, "1", 500, 500, 1);
        assertEquals(LayoutDefinition.LayoutShape.SQUARE, l.shape);
        // No foreground path means no foreground bitmap.
        assertNull(l.getForegroundBitmap(ctx.getResources()));
        assertEquals(LayoutDefinition.LayoutShape.PORTRAIT, grid(files.getFrameList(ctx)).shape);
    }

    @Test
    public void layoutsFilterByPointCount() {
        // The list that getLayouts() returns is the singleton's own list, so the added layouts are
        // seen through a later getInstance(null).
        ArrayList<Layout> all = Layouts.getInstance(ctx.getResources().getDisplayMetrics()).getLayouts();
        Point p = new Point(0, 0, 0);
        Layout two = new Layout(1, 0, new ArrayList<>(Arrays.asList(p, p)), 0);
        Layout three = new Layout(2, 0, new ArrayList<>(Arrays.asList(p, p, p)), 0);
        all.add(two);
        all.add(three);
        try {
            Layouts layouts = Layouts.getInstance(null);
            // getLayouts(n) returns only the layouts with exactly n points, and with these metrics
            // no built-in layout has 2, 3 or 4 points.
            assertEquals(Arrays.asList(two), layouts.getLayouts(2));
            assertEquals(Arrays.asList(three), layouts.getLayouts(3));
            assertTrue(layouts.getLayouts(4).isEmpty());
        } finally {
            // The singleton outlives this test, so the extra layouts must be removed even when an
            // assertion fails.
            all.remove(two);
            all.remove(three);
        }
    }

    @Test
    public void stickerAndForegroundShowResourceOrFile() throws Exception {
        ImageView iv = new ImageView(ctx);
        // A numeric string is loaded as a resource id, and any other string is decoded as a file
        // path (7 pixels wide below).
        new Sticker(1, 1, "c", "" + R.mipmap.grid_preview).setImage(iv, ctx);
        assertEquals(60, iv.getDrawable().getIntrinsicHeight());
        File file = new File(ctx.getCacheDir(), "s.png");
        FileOutputStream out = new FileOutputStream(file);
        Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        out.close();
        new Sticker(1, 1, "c", file.getPath()).setImage(iv, ctx);
        assertEquals(7, ((BitmapDrawable) iv.getDrawable()).getBitmap().getWidth());
        LayoutDefinition l = new LayoutDefinition(1, new ArrayList<Frame>(), file.getPath(), "1", 7, 5, 1);
        assertEquals(7, l.getForegroundDrawable(ctx.getResources()).getIntrinsicWidth());
    }
}
