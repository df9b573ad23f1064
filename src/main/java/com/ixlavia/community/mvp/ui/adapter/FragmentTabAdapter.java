/*
 * Tab pager adapter that keeps fragments and their titles in two index-aligned lists. addFragment
 * fills them, and the pager and its tab strip read them back by position.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabAdapter extends FragmentStatePagerAdapter {

    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public FragmentTabAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * A null fragment or empty title drops both together, so the two lists keep the same length
     * and getCount can use titles alone.
     */
    public void addFragment(Fragment fragment, String title){
       if (fragment != null && !TextUtils.isEmpty(title)){
           titles.add(title);
           fragments.add(fragment);
       }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

}
