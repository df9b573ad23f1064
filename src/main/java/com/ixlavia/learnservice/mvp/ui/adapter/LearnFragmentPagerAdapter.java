/*
 * Supplies a ViewPager with fragments in the order they were added: addFragment appends to the
 * list, getCount reports its size and getItem returns the stored instance at that index.
 */
package com.ixlavia.learnservice.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class LearnFragmentPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public LearnFragmentPagerAdapter(FragmentManager fm) {
        super(fm);
        fragments = new ArrayList<>();
    }

    /**
     * The pager is not notified here, so add all fragments before the adapter is attached or call
     * notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

}
