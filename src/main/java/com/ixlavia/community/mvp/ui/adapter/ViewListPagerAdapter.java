/*
 * Pager adapter over a fixed list of ready-made page views. instantiateItem adds the view at a
 * position to the pager and returns that view as the page key. isViewFromObject matches that key
 * by identity, and destroyItem removes the view again.
 */
package com.ixlavia.community.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

//定义viewpager适配器
public class ViewListPagerAdapter extends PagerAdapter {
    //页卡视图集合
    private List<View> views;

    /**
     * The list is kept by reference, so getCount follows any later changes made to it.
     */
    public ViewListPagerAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView(views.get(position));
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        ((ViewPager) container).addView(views.get(position));
        return views.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
