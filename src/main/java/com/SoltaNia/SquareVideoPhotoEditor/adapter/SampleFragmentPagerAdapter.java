/*
 * Supplies eight pager pages, each a PageFragment built from its index, with an empty title for
 * every tab.
 */
package com.SoltaNia.SquareVideoPhotoEditor.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.SoltaNia.SquareVideoPhotoEditor.ui.PageFragment;

public class SampleFragmentPagerAdapter extends FragmentPagerAdapter {

    /**
     * Must not exceed the length of tabTitles, or getPageTitle throws for the extra positions.
     */
    final int PAGE_COUNT = 8;
    private String tabTitles[] = new String[]{"", "", "", "", "","","",""};
    private Context context;

    public SampleFragmentPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }

    @Override
    public Fragment getItem(int position) {

        // FragmentPagerAdapter calls getItem only when its FragmentManager has no fragment for
        // this position yet.
        return  PageFragment.newInstance(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles[position];
    }
}
