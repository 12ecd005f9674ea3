package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Edits the picked image in NpCrop; Done saves it and shows DoneFragment.
 */
public class SubActivity extends BaseActivity {
    public static ArrayList<ArrayList<String>> listarray;
    public static ArrayList<Drawable> drawablearray;
    AdView adView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub);
        listarray = ((InstaApplication) getApplication()).listarray;
        drawablearray = ((InstaApplication) getApplication()).drawablearray;
        adView = findViewById(R.id.adView);
        showAdView();
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, NpCrop.newInstance(getIntent().getData())).commit();
        }
        showMenuDone(true);
    }

    public void showAdView() {
        MainActivity.showAdView(this, adView);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_done) {
            String path = ((NpCrop) getSupportFragmentManager().findFragmentById(R.id.container)).save();
            DoneFragment fragment = new DoneFragment();
            fragment.setArguments(DoneFragment.getBundle(path));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
