/*
 * Covers application startup and in-app purchases. The splash must open MainActivity after exactly
 * 3 seconds, having loaded the sticker assets into the application's lists. The remove-ads button
 * must leave the banner while the purchase is not approved and hide it once it is. Buying the
 * speed item records only that item. An ad-free item reported by the inventory query must hide the
 * banner when MainActivity starts. The helper's approveNextPurchaseForTest and setOwnedForTest
 * choose the purchase outcome, and the static BaseActivity.adViewHeight reflects the banner.
 */
package com.SoltaNia.SquareVideoPhotoEditor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.SoltaNia.SquareVideoPhotoEditor.ui.MainActivity;
import com.SoltaNia.SquareVideoPhotoEditor.ui.SplashPage;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import static com.SoltaNia.SquareVideoPhotoEditor.InstaApplication.SKU_ADFREE;
import static com.SoltaNia.SquareVideoPhotoEditor.InstaApplication.SKU_SPEED;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StartPurchaseTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    InstaApplication app;
    Object answer;

    @Before
    public void setUp() {
        // Each test gets its own temporary save folder, replacing the one the application set at
        // creation.
        InstaApplication.VIDEO_PATH = tmp.getRoot().getPath();
        // Starts from -1 so the tests can see that the activity wrote a real height.
        BaseActivity.adViewHeight = -1;
        app = (InstaApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void launcherSplashOpensMainAfterThreeSeconds() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashPage.class.getName(), launch.getComponent().getClassName());
        SplashPage splash = Robolectric.buildActivity(SplashPage.class, launch).setup().get();
        // At 2.9 seconds nothing has started. The next 100 ms reach 3 seconds and start
        // MainActivity exactly once.
        ShadowLooper.idleMainLooper(2900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(app).getNextStartedActivity());
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(splash.isFinishing());
        // Nine lists, one per asset folder "0" to "8". Each must be non-empty and match that
        // folder's listing in order.
        assertEquals(9, app.listarray.size());
        for (int i = 0; i < 9; i++) {
            assertFalse(app.listarray.get(i).isEmpty());
            assertEquals(Arrays.asList(app.getAssets().list("" + i)), app.listarray.get(i));
        }
        assertEquals(8, app.drawablearray.size());
        assertFalse(app.drawablearray.contains(null));
    }

    @Test
    public void removeAdsUnpaidKeepsBannerThenPaidHidesIt() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        View adView = main.findViewById(R.id.adView);
        main.findViewById(R.id.remove_ads).performClick();
        assertFalse(app.isAdfreePurchaseValid());
        // The unapproved purchase leaves no dialog showing and keeps the banner at 50 dp,
        // converted to pixels with the display density.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(Math.round(50 * main.getResources().getDisplayMetrics().density), BaseActivity.adViewHeight);
        // Makes the next purchase succeed, so the second click marks the ad-free item valid, hides
        // the banner and sets the ad height to 0.
        app.getHelper().approveNextPurchaseForTest();
        main.findViewById(R.id.remove_ads).performClick();
        assertTrue(app.isAdfreePurchaseValid());
        assertFalse(app.isSpeedValid());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(0, BaseActivity.adViewHeight);
    }

    @Test
    public void speedPurchaseStoresSpeedOnlyAndCallsBackTrue() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        app.getHelper().approveNextPurchaseForTest();
        app.dialogForInApp(main, SKU_SPEED, o -> answer = o);
        // A successful speed purchase answers true through the callback and records only the speed
        // item.
        assertEquals(true, answer);
        assertTrue(app.isSpeedValid());
        assertFalse(app.isAdfreePurchaseValid());
        app.dialogForInApp(main, SKU_SPEED, o -> answer = o);
        // Asking again once the speed item is held answers false.
        assertEquals(false, answer);
    }

    @Test
    public void ownedAdfreeIsStoredByInventoryAndHidesBannerAtStart() {
        app.getHelper().setOwnedForTest(SKU_ADFREE);
        // The listener runs before this call returns, so the ad-free flag can be checked on the
        // very next line.
        app.getHelper().queryInventoryAsync(true, Arrays.asList(SKU_SPEED, SKU_ADFREE), app.mGotInventoryListener);
        assertTrue(app.isAdfreePurchaseValid());
        assertFalse(app.isSpeedValid());
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals(View.GONE, main.findViewById(R.id.adView).getVisibility());
        assertEquals(0, BaseActivity.adViewHeight);
    }
}
