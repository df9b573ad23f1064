/*
 * Pages through a fixed list of prebuilt views in a ViewPager. Each page is added to the container
 * on demand and removed when destroyed, and the view itself serves as the page key.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class KfPagerAdapter extends PagerAdapter {

	private List<View> views;

	public KfPagerAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView(views.get(position));
	}

	@Override
	public int getCount() {
		return views.size();
	}

	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		container.addView(views.get(position));
		return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// The identity check works because instantiateItem returns the view itself as its key.
		return view == object;
	}

}
