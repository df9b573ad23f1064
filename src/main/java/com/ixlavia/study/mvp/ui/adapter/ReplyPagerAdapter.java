/*
 * Serves a view pager from a fragment list built by the caller and names each page from three
 * fixed titles by position. The state-saving base adapter may destroy fragments that are off
 * screen while keeping their saved state.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class ReplyPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    /**
     * Covers positions 0 to 2 only.
     */
    private String[] titles = {"主题回复", "我的回复", "我的评论"};

    public ReplyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
