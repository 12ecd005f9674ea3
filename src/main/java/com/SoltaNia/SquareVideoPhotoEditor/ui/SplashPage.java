/*
 * Shows a full-screen splash image and starts loading an interstitial ad. After three seconds it
 * opens MainActivity and finishes itself, showing the ad only if it has finished loading by then.
 * It also reads the stored "locked" preference into yourLocked.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class SplashPage extends BaseActivity {

    /**
     * Delay in milliseconds before MainActivity is started.
     */
    private static final int WAIT_TIME = 3000;
    Handler handler;
    ImageView image;
    private InterstitialAd interstitial;
    SharedPreferences prefs;
    private boolean interstitialCanceled = false;
    Boolean yourLocked = false;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        image = new ImageView(this);
        image.setImageResource(R.drawable.splash);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        setContentView(image);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Defaults to false when the preference has never been saved.
        yourLocked = prefs.getBoolean("locked", false);


        // load an interstitial ad
        interstitial = new InterstitialAd(this);
        // Defined in res/values/strings.xml
        interstitial.setAdUnitId(getResources().getString(R.string.add_idntra));

        AdRequest adRequest = new AdRequest.Builder().build();
        // Loading starts right away so the ad has the whole splash delay to arrive.
        interstitial.loadAd(adRequest);
        handler = new Handler();

        handler.postDelayed(new Runnable() {
            public void run() {
                startMainActivity();
            }

        }, WAIT_TIME);

    }

    public void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        // Removes the pending start, so an activity destroyed before the delay ends does not
        // launch MainActivity.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
        supportFinishAfterTransition();
        // No waiting happens here: if the ad has not loaded yet, it is simply not shown.
        if (interstitial.isLoaded()) {
            interstitial.show();
        }
    }

}
