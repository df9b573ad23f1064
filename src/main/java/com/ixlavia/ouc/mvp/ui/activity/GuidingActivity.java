/*
 * Shows a five-page first-run guide in a ViewPager with a row of dot indicators, and records the
 * guide flag as soon as it opens. initPages inflates the pages and installs the adapter and page
 * listener, and initIndicators then builds one dot per page from those pages, so it must run
 * second. The join button appears only on the last page and leads either to company selection or
 * to the main screen before the guide closes.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.ManifestPlaceholdersUtil;
import com.ixlavia.commonsdk.util.PreferencesUtils;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

public class GuidingActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.btn_join)
    Button mBtnJoin;
    @BindView(R.id.view_group)
    LinearLayout mViewGroup;

    /**
     * The same five inflated views serve the pager for its whole life; the adapter adds and
     * removes them instead of creating new ones.
     */
    private ArrayList<View> pageViews;
    /**
     * One dot per page in page order, filled by initIndicators and indexed by page position in the
     * page listener.
     */
    private ImageView[] indicators;


    private void initPages() {
        pageViews = new ArrayList<>();
        LayoutInflater inflater = getLayoutInflater();
        inflater = LayoutInflater.from(this);
        // Inflated with a null parent so the pager can attach them itself.
        View view1 = inflater.inflate(R.layout.layout_guiding_1, null);
        View view2 = inflater.inflate(R.layout.layout_guiding_2, null);
        View view3 = inflater.inflate(R.layout.layout_guiding_3, null);
        View view4 = inflater.inflate(R.layout.layout_guiding_4, null);
        View view5 = inflater.inflate(R.layout.layout_guiding_5, null);

        pageViews.add(view1);
        pageViews.add(view2);
        pageViews.add(view3);
        pageViews.add(view4);
        pageViews.add(view5);
        
        mViewpager.setAdapter(new ViewListAdapter(pageViews));
        mViewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) {

            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Each pass marks the selected dot and gives every other dot the unselected shape,
                // e.g. selecting page 2 leaves only indicators[2] marked.
                for (int i = 0; i < indicators.length; i++) {
                    indicators[arg0]
                            .setBackgroundResource(R.drawable.shape_guiding_elect);
                    if (arg0 != i) {
                        indicators[i]
                                .setBackgroundResource(R.drawable.shape_guiding_invert_selection);
                    }
                }
                // With five pages only position 4 shows the join button, and swiping back hides it
                // again.
                if (arg0 == pageViews.size() - 1) {
                    mBtnJoin.setVisibility(View.VISIBLE);
                } else
                    mBtnJoin.setVisibility(View.GONE);

            }
        });

    }

    private void initIndicators() {
        indicators = new ImageView[pageViews.size()];

        for (int i = 0; i < pageViews.size(); i++) {
            ImageView imageView = new ImageView(this);
            // Raw pixels: each dot is 20 by 20 with 30 to its left.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(20, 20);
            layoutParams.setMargins(30,0,0,0);
            imageView.setLayoutParams(layoutParams);
            indicators[i] = imageView;
            // The first dot starts selected, matching the pager's opening page 0.
            if (i == 0) {
                indicators[i].setBackgroundResource(R.drawable.shape_guiding_elect);
            } else {
                indicators[i]
                        .setBackgroundResource(R.drawable.shape_guiding_invert_selection);
            }

            mViewGroup.addView(indicators[i]);
        }
    }


    public class ViewListAdapter extends PagerAdapter {
        private List<View> views;

        public ViewListAdapter(List<View> views) {
            super();
            this.views = views;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {

            // Removes the stored view for this position, the same one instantiateItem added.
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            // The list view itself is returned as the page key, so isViewFromObject compares by
            // identity.
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_guiding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "Guide" flag is set to true on every open, before any page is built.
        PreferencesUtils.putBoolean(this, "Guide",true);
        initPages();
        // Needs pageViews from initPages, so the order of these two calls matters.
        initIndicators();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @OnClick(R.id.btn_join)
    public void onClick() {
        Class nextActivity;
        // Company selection is offered once: only when IS_BIND_COMPANY is not yet true and the
        // manifest APP_NAME equals that string, and the flag is set right away so later joins go
        // to MainActivity.
        if (!PreferencesUtils.getBoolean(this, "IS_BIND_COMPANY") && ManifestPlaceholdersUtil.getString("APP_NAME").equals("企业职工学院")) {
            PreferencesUtils.putBoolean(this, "IS_BIND_COMPANY", true);
            nextActivity=SelectCompanyActivity.class;
        } else {
            nextActivity=MainActivity.class;
        }
        ArmsUtils.startActivity(nextActivity);
        // Closing the guide keeps back from the next screen from returning to it.
        finish();
    }
}
