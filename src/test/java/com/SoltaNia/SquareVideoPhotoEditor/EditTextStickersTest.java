/*
 * Drives the sticker flow end to end under Robolectric. A click on MainActivity's stickers button
 * is caught as an intent, and EditTextStickers is then started with that same intent. The test
 * shows the sticker panel with eight tabs, opens the third page and picks an item. The pick must
 * place one ImageView with an image in the window and hide the panel. Back presses must first
 * close a reopened panel and only then finish the activity.
 */
package com.SoltaNia.SquareVideoPhotoEditor;

import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.SoltaNia.SquareVideoPhotoEditor.ui.EditTextStickers;
import com.SoltaNia.SquareVideoPhotoEditor.ui.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditTextStickersTest {

    @Test
    public void pickStickerFromPanel() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.stickers).performClick();
        // The shadow records the intent instead of starting the activity, so the test builds the
        // next screen itself.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(EditTextStickers.class.getName(), intent.getComponent().getClassName());
        // Building with the recorded intent passes on whatever extras MainActivity put in it.
        AppCompatActivity a = Robolectric.buildActivity(EditTextStickers.class, intent).setup().get();
        // Work the activity posts to the main looper, such as showing the panel, runs only once
        // the looper is idled.
        ShadowLooper.idleMainLooper();
        View panel = a.findViewById(R.id.stickerview);
        ViewGroup window = a.findViewById(R.id.window);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(8, ((TabLayout) a.findViewById(R.id.sliding_tabs)).getTabCount());

        ViewPager pager = a.findViewById(R.id.viewpager);
        // Jumps without smooth scrolling. The idle lets the pager create the page fragment before
        // it is looked up.
        pager.setCurrentItem(2, false);
        ShadowLooper.idleMainLooper();
        // The support FragmentPagerAdapter tags each page fragment as "android:switcher:" plus the
        // pager id and the position, here 2.
        RecyclerView rv = a.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpager + ":2").getView()
                .findViewById(R.id.rvstickers);
        // Clicks the second sticker. The idle lets the resulting work finish before the window is
        // checked.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(1, window.getChildCount());
        assertNotNull(((ImageView) window.getChildAt(0)).getDrawable());
        assertEquals(View.GONE, panel.getVisibility());

        a.findViewById(R.id.stickers).performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // The first back press only hides the reopened panel and leaves the activity running. The
        // second one finishes it.
        a.onBackPressed();
        assertEquals(View.GONE, panel.getVisibility());
        assertFalse(a.isFinishing());
        a.onBackPressed();
        assertTrue(a.isFinishing());
    }
}
