/*
 * Pager adapter over a fragment list that can be swapped wholesale. replaceFragments refills the
 * list in place, stamps a new time and notifies. getItemId adds that stamp to each id, so
 * FragmentPagerAdapter's id-based tags no longer match the cached fragments. POSITION_NONE then
 * makes the pager drop the existing pages and build new ones.
 */
package com.ixlavia.ouc.mvp.ui.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class PagerFragmentAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private long lastUpdateTime;

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        lastUpdateTime = System.currentTimeMillis();
    }

    /**
     * The list given to the constructor is cleared and refilled here, so the caller's list changes
     * too. The argument must be a different list, or clear() empties it before addAll.
     */
    public void replaceFragments(List<Fragment> fragments) {
        lastUpdateTime = System.currentTimeMillis();
        this.fragments.clear();
        this.fragments.addAll(fragments);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * 使动态更新Fragment，该方法必须重写
     */
    @Override
    public long getItemId(int position) {
        // give an ID different from position when position has been changed
        return super.getItemId(position) + lastUpdateTime;
    }

    /**
     * 该方法必须重写
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
