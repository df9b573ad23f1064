/*
 * Serves a view pager from a fragment list built by the caller and gives each page one of two
 * fixed tab titles. This base adapter keeps each fragment it creates in the fragment manager
 * instead of destroying it when the page leaves the screen.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class CatalogIntroPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private final String[] titles = {"目录", "简介"};

    public CatalogIntroPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Only positions 0 and 1 have titles.
        return titles[position];
    }
}
