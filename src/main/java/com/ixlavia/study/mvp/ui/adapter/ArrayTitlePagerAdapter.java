/*
 * Feeds a view pager from a fragment list and a title array supplied by the caller, both stored as
 * given and read by page position. The state-saving base adapter may drop fragments that are off
 * screen and keep only their state.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;

public class ArrayTitlePagerAdapter extends FragmentStatePagerAdapter {
    private String[] titles;
    private ArrayList<Fragment> fragments;

    public ArrayTitlePagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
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
        // The title array must have an entry for every fragment position.
        return titles[position];
    }
}
