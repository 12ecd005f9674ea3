package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SoltaNia.SquareVideoPhotoEditor.InstaApplication;
import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.adapter.SampleFragmentPagerAdapter;
import com.SoltaNia.SquareVideoPhotoEditor.baseclass.BaseActivity;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Sticker screen: picks from the tabbed panel land in the window area; back closes the panel first.
 */
public class EditTextStickers extends BaseActivity {
    @BindView(R.id.colors)
    RecyclerView colorsrecycle;
    @BindView(R.id.frame)
    RecyclerView frame;
    @BindView(R.id.textcolor)
    RecyclerView textcolor;
    @BindView(R.id.textstyle)
    RecyclerView textstyle;
    @BindView(R.id.textwidth)
    SeekBar textwidth;
    @BindView(R.id.paintwidth)
    SeekBar paintwidth;
    @BindView(R.id.stickerview)
    LinearLayout stickerview;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sliding_tabs)
    TabLayout sliding_tabs;
    @BindView(R.id.adView)
    AdView adView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    FrameLayout window;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_text_stickers);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        window = findViewById(R.id.window);
        MainActivity.showAdView(this, adView);
        viewpager.setAdapter(new SampleFragmentPagerAdapter(getSupportFragmentManager(), this));
        sliding_tabs.setupWithViewPager(viewpager);
        ArrayList<Drawable> drawablearray = ((InstaApplication) getApplication()).drawablearray;
        for (int j = 0; j < 8; j++) {
            sliding_tabs.getTabAt(j).setIcon(drawablearray.get(j)).setCustomView(R.layout.tabl);
        }
        findViewById(R.id.stickers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stickerview.setVisibility(View.VISIBLE);
            }
        });
    }

    public void addExpressionToWindow(String path) {
        window.addView(NpCrop.stickerView(this, path));
    }

    @Override
    public void onBackPressed() {
        if (stickerview.getVisibility() == View.VISIBLE) {
            stickerview.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }
}
