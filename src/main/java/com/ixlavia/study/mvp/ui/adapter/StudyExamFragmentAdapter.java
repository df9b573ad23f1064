/*
 * Pages a ViewPager through a caller-supplied fragment list, where position i maps to element i.
 */
package com.ixlavia.study.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/** One page per question fragment, in list order. */
public class StudyExamFragmentAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public StudyExamFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    /**
     * Hands back the existing fragment, so every page's fragment is the instance the caller built.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
