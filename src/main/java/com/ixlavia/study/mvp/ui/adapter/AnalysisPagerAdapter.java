/*
 * Hands a view pager a fragment list built by the caller and gives each page position one of three
 * fixed tab titles. The state-saving base adapter may destroy fragments that are off screen and
 * keep only their saved state.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class AnalysisPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Looked up by page position, so only positions 0 to 2 have a title.
     */
    private final String[] titles = {"我的分析", "精华分析","学员分析"};
    private List<Fragment> fragments;

    public AnalysisPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        return titles[position];
    }
}
