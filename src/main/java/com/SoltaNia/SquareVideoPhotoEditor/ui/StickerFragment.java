/*
 * Shows a dialog of sticker categories as tabs over a pager of sticker pages. Each page is a child
 * fragment, which calls addSticker on this dialog when a sticker is tapped. The call is forwarded
 * only when this dialog is itself nested in an NpCrop fragment.
 */
package com.SoltaNia.SquareVideoPhotoEditor.ui;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.SoltaNia.SquareVideoPhotoEditor.R;
import com.SoltaNia.SquareVideoPhotoEditor.adapter.SampleFragmentPagerAdapter;

public class StickerFragment extends DialogFragment {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.sliding_tabs)
    TabLayout sliding_tabs;
    @BindView(R.id.back)
    TextView back;
    @BindView(R.id.stickerview)
    LinearLayout stickerview;

    public StickerFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.stickerfragment, container, false);
        // A transparent window background lets only the inflated layout show, without the dialog's
        // default frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ButterKnife.bind(this, rootView);
        getDialog().setTitle("Stickers");

        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Uses the child fragment manager so the pages' getParentFragment returns this dialog,
        // which PageFragment checks.
        viewpager.setAdapter(new SampleFragmentPagerAdapter(getChildFragmentManager(), getActivity()));

        sliding_tabs.setupWithViewPager(viewpager);
        // Gives the first eight tabs icons from SubActivity.drawablearray by index, so the pager
        // adapter is expected to supply at least eight pages.
        for (int j = 0; j < 8; j++) {
            sliding_tabs.getTabAt(j).setIcon(SubActivity.drawablearray.get(j));

            TabLayout.Tab tab = sliding_tabs.getTabAt(j);
            // The custom tab layout is set after the icon, inside the tab that already holds that
            // icon.
            if (tab != null) tab.setCustomView(R.layout.tabl);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void addSticker(String sticker) {
        // When the parent is anything other than NpCrop, the sticker is dropped.
        if (getParentFragment() instanceof NpCrop) {
            ((NpCrop) getParentFragment()).addSticker(sticker);
        }
    }
}
