/*
 * Pages through a fixed list of prebuilt views, adding one to the container when the pager asks
 * for a position and removing it when that page is destroyed.
 */
package com.ixlavia.live.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ListPagerAdapter extends PagerAdapter {
    private List<View> views;

    public ListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The modulo maps a position onto the list; because getCount equals the list size,
        // positions pass through unchanged.
        container.removeView(this.views.get(position % this.views.size()));
    }

    @Override
    public int getCount() {
        return this.views == null ? 0 : this.views.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Any exception from addView is only printed, and the view is still returned as the page
        // key.
        try {
            container.addView(this.views.get(position % this.views.size()), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return this.views.get(position % this.views.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check works because instantiateItem returns the page view itself as the
        // key.
        return view == object;
    }
}
