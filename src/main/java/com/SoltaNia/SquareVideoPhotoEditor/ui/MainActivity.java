package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.SoltaNia.SquareVideoPhotoEditor.utility.ICallBack;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * Home screen: pick a photo to edit, open the sticker screen or buy the ad-free upgrade.
 */
public class MainActivity extends BaseActivity implements View.OnClickListener {
    static final int PICK_IMAGE = 1;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adView = findViewById(R.id.adView);
        findViewById(R.id.photo).setOnClickListener(this);
        findViewById(R.id.stickers).setOnClickListener(this);
        findViewById(R.id.remove_ads).setOnClickListener(this);
        showAdView();
    }

    public void showAdView() {
        showAdView(this, adView);
    }

    /**
     * Hides the banner once the ad-free upgrade is bought, otherwise loads it; adViewHeight follows.
     */
    static void showAdView(Activity activity, AdView adView) {
        if (((InstaApplication) activity.getApplication()).isAdfreePurchaseValid()) {
            adView.setVisibility(View.GONE);
            adViewHeight = 0;
        } else {
            adView.setVisibility(View.VISIBLE);
            adView.loadAd(new AdRequest.Builder().build());
            adViewHeight = adView.getLayoutParams().height;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.photo:
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_IMAGE);
                break;
            case R.id.stickers:
                startActivity(new Intent(this, EditTextStickers.class));
                break;
            case R.id.remove_ads:
                ((InstaApplication) getApplication()).dialogForInApp(this, InstaApplication.SKU_ADFREE, new ICallBack() {
                    @Override
                    public void onComplete(Object object) {
                        if (Boolean.TRUE.equals(object)) showAdView();
                    }
                });
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK) {
            startActivity(new Intent(this, SubActivity.class).setData(data.getData()));
        }
    }
}
