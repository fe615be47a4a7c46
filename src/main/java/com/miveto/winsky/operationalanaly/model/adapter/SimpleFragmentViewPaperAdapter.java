/*
 * Hands a ViewPager the fragment at each index of the fragments array, and for its tabs the string
 * at the same index of titles; the page count comes from the fragments array alone.
 */
package com.miveto.winsky.operationalanaly.model.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

/**
 * Pages from a fixed array of fragments; the tab titles come from the titles array.
 */
public class SimpleFragmentViewPaperAdapter extends FragmentPagerAdapter {
    private String[] titles;
    private Fragment[] fragments;

    public SimpleFragmentViewPaperAdapter(FragmentManager fm, Context context, String[] titles, Fragment[] fragments) {
        super(fm);
        this.titles = titles;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments[position];
    }

    @Override
    public int getCount() {
        return fragments.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // If titles is shorter than fragments, a tab past its end throws
        // ArrayIndexOutOfBoundsException here.
        return titles[position];
    }
}
