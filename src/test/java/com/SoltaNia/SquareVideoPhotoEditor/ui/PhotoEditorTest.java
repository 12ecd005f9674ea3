/*
 * Drives the photo-editing flow under Robolectric: MainActivity's photo button, the image-picker
 * result, the hand-off to SubActivity, adding stickers from two pages of the sticker dialog, and
 * saving through the done action. Later tests check the share, delete, home and back controls on
 * the resulting DoneFragment screen. setUp points the static save folder at a temporary directory,
 * resets static fields that would otherwise carry over between tests, and writes the red test
 * photo. The helpers run the main looper after each action, because posted work and fragment
 * transactions only take effect once it drains.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics mode makes Bitmap encoding, decoding, getPixel and sameAs work on real pixel
 * data, which the colour and sticker checks below rely on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * File URI of the 100×100 red PNG written in setUp.
     */
    Uri photo;
    /**
     * Folder the app saves into; tests list it to find the single saved JPEG.
     */
    File out;

    @Before
    public void setUp() throws Exception {
        out = tmp.newFolder("out");
        // A static field, so it must be set before any activity starts; the editor then writes its
        // output here instead of a device folder.
        InstaApplication.VIDEO_PATH = out.getPath();
        // Static fields keep their values from earlier tests in the same run, so they are reset
        // before each test.
        BaseActivity.adViewHeight = 0;
        SubActivity.listarray = null;
        SubActivity.drawablearray = null;
        Bitmap red = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        File f = tmp.newFile("photo.png");
        try (FileOutputStream o = new FileOutputStream(f)) {
            // PNG is lossless, so the quality argument has no effect and the file decodes back to
            // exact red.
            red.compress(Bitmap.CompressFormat.PNG, 100, o);
        }
        photo = Uri.fromFile(f);
    }

    @Test
    public void pickPhotoAddStickersFromTwoPagesAndSave() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.photo).performClick();
        // Taking the picker intent off the queue leaves only the editor intent for
        // getNextStartedActivity below.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());
        // Delivers the picked photo to MainActivity's result handler, matched to the request code
        // of the pick intent.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(SubActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals(photo, edit.getData());
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, edit).setup().get();
        idle();
        assertNotNull(((ImageView) sub.findViewById(R.id.image)).getDrawable());
        NpCrop crop = (NpCrop) sub.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewGroup square = sub.findViewById(R.id.square);
        // Counted first so the assertions below count only the stickers this test adds.
        int before = square.getChildCount();
        sub.findViewById(R.id.stickers).performClick();
        idle();
        // The sticker dialog lives in the crop fragment's child fragment manager, not the
        // activity's.
        StickerFragment stickers = (StickerFragment) crop.getChildFragmentManager().findFragmentByTag("stickers");
        // widthPixels is multiplied before dividing so integer division loses nothing early; for a
        // 480-pixel-wide display the dialog must be wider than 360 pixels.
        assertTrue(stickers.getDialog().getWindow().getDecorView().getWidth() > sub.getResources().getDisplayMetrics().widthPixels * 3 / 4);
        pickSticker(stickers, 0, 0);
        pickSticker(stickers, 2, 1);
        assertEquals(before + 2, square.getChildCount());
        // New stickers are appended, so the second one added sits at index before + 1.
        Bitmap last = ((BitmapDrawable) ((ImageView) square.getChildAt(before + 1)).getDrawable()).getBitmap();
        // listarray was reset to null in setUp, so a non-null value here shows the activity filled
        // it; sameAs compares size, config and every pixel with the asset on page 2.
        assertTrue(last.sameAs(BitmapFactory.decodeStream(sub.getAssets().open("2/" + SubActivity.listarray.get(2).get(1)))));

        shadowOf(sub).clickMenuItem(R.id.action_done);
        idle();
        Fragment done = sub.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(done instanceof DoneFragment);
        assertNotNull(((BitmapDrawable) ((ImageView) done.getView().findViewById(R.id.imageView)).getDrawable()).getBitmap());
        File[] saved = out.listFiles();
        assertEquals(1, saved.length);
        BitmapFactory.Options o = new BitmapFactory.Options();
        Bitmap jpeg = BitmapFactory.decodeFile(saved[0].getPath(), o);
        assertEquals("image/jpeg", o.outMimeType);
        assertEquals(square.getWidth(), jpeg.getWidth());
        assertEquals(square.getHeight(), jpeg.getHeight());
        // JPEG is lossy, so thresholds are used instead of exact values; the corner keeps the red
        // photo (high red, low green), while the centre must differ from pure red, whose green is
        // 0.
        int corner = jpeg.getPixel(5, 5), centre = jpeg.getPixel(jpeg.getWidth() / 2, jpeg.getHeight() / 2);
        assertTrue(Color.red(corner) > 200 && Color.green(corner) < 50);
        assertTrue(Color.green(centre) > 50);
    }

    @Test
    public void cancelledPickOpensNothingAndUnreadableUriShowsNoImage() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.photo).performClick();
        // A cancelled result carries no data; the next assertion shows nothing else was launched.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(main).getNextStartedActivity());
        // gone.png is never created, so decoding fails; the test checks the editor still starts
        // and leaves the image view empty.
        SubActivity sub = Robolectric.buildActivity(SubActivity.class,
                new Intent().setData(Uri.fromFile(new File(out, "gone.png")))).setup().get();
        assertNull(((ImageView) sub.findViewById(R.id.image)).getDrawable());
    }

    @Test
    public void shareOffersSavedImageThroughChooser() throws Exception {
        SubActivity sub = done();
        click(sub, R.id.share);
        Intent chooser = shadowOf(sub).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        assertSend(sub, (Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
    }

    @Test
    public void shareToOneAppOnlyWhenInstalled() throws Exception {
        SubActivity sub = done();
        click(sub, R.id.shareFacebook);
        // Before the package exists, pressing the button starts nothing and only shows the
        // snackbar message.
        assertNull(shadowOf(sub).getNextStartedActivity());
        assertEquals("Facebook is not installed",
                ((TextView) sub.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        // Makes the shadow package manager report the app as installed, so the second press
        // targets it directly.
        shadowOf(sub.getPackageManager()).installPackage(facebook);
        click(sub, R.id.shareFacebook);
        Intent send = shadowOf(sub).getNextStartedActivity();
        assertEquals("com.facebook.katana", send.getPackage());
        assertSend(sub, send);
    }

    @Test
    public void deleteRemovesFileThenFinishesAfter700ms() {
        SubActivity sub = done();
        File saved = out.listFiles()[0];
        sub.findViewById(R.id.delete).performClick();
        assertFalse(saved.exists());
        // Pins the finish delay between 690 and 700 ms: not finishing after 690 but finishing
        // after 10 more.
        ShadowLooper.idleMainLooper(690, TimeUnit.MILLISECONDS);
        assertFalse(sub.isFinishing());
        ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        assertTrue(sub.isFinishing());
    }

    @Test
    public void homeFinishesWithOkAndBackWithoutResult() {
        SubActivity sub = done();
        click(sub, R.id.home);
        assertTrue(sub.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sub).getResultCode());
        // A fresh editor is needed because the first one has already finished.
        sub = done();
        click(sub, R.id.back);
        assertTrue(sub.isFinishing());
        // No result was set, so the code stays at its default of RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sub).getResultCode());
    }

    @Test
    public void shareScreenAlsoOpensOnMainActivity() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        DoneFragment done = new DoneFragment();
        done.setArguments(DoneFragment.getBundle(photo.getPath()));
        // commitNow adds the fragment synchronously, so its views exist without idling the looper.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, done).commitNow();
        assertFalse(main.getSupportActionBar().isShowing());
        assertNotNull(((ImageView) main.findViewById(R.id.imageView)).getDrawable());
    }

    /**
     * Returns an editor that has already saved the photo and shows DoneFragment, with one file in
     * out.
     */
    private SubActivity done() {
        SubActivity sub = Robolectric.buildActivity(SubActivity.class, new Intent().setData(photo)).setup().get();
        idle();
        shadowOf(sub).clickMenuItem(R.id.action_done);
        idle();
        return sub;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * The stream must be a content URI that the activity's resolver can open and decode, not a raw
     * file URI.
     */
    private static void assertSend(Activity activity, Intent send) throws Exception {
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", stream.getScheme());
        try (InputStream in = activity.getContentResolver().openInputStream(stream)) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    /**
     * ViewPager pages added by a fragment pager adapter are tagged "android:switcher:<pager
     * id>:<position>"; the page's root view is the RecyclerView of stickers.
     */
    private void pickSticker(StickerFragment stickers, int page, int item) {
        stickers.sliding_tabs.getTabAt(page).select();
        // Without idling, the page and its items are not laid out yet, and
        // findViewHolderForAdapterPosition would find no holder.
        idle();
        Fragment pageFragment = stickers.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + page);
        ((android.support.v7.widget.RecyclerView) pageFragment.getView()).findViewHolderForAdapterPosition(item).itemView.performClick();
        idle();
    }

    /**
     * Runs the main-thread tasks that are due now, without moving the clock forward.
     */
    private static void idle() {
        ShadowLooper.idleMainLooper();
    }
}
