/*
 * Shows two IMTaskFragment pages, built with false and then true, in a ViewPager driven by a tab
 * indicator, under a title bar. The presenter is injected through AssignNameComponent with this
 * activity as its view, and its messages appear through disPlayGeneralMsg. In initData the pager
 * gets its adapter before the indicator is attached to it, and the indicator is styled after that.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.R;
import com.ixlavia.im.R2;
import com.ixlavia.im.di.AssignNameComponent;
import com.ixlavia.im.injection.chat.AssignNameModule;
import com.ixlavia.im.mvp.contract.AssignNameContract;
import com.ixlavia.im.mvp.presenter.ActivityAssignNamePresenter;
import com.ixlavia.im.mvp.ui.adapter.TitledFragmentPagerAdapter;
import com.ixlavia.im.mvp.ui.fragment.IMTaskFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.ArrayList;

public class IMAssignNameActivity extends BaseActivity<ActivityAssignNamePresenter> implements AssignNameContract.View2 {




    /**
     * Converts dp to pixels, adding 0.5 before the int cast so positive results round to the
     * nearest pixel. For example, 14 dp at density 2.0 gives 28.5, which becomes 28, and at
     * density 1.5 gives 21.5, which becomes 21.
     */
    public static int dpToPx(Context context, float dps) {
        final float scale = context.getResources().getDisplayMetrics().density;
        int px = (int) (dps * scale + 0.5f);
        return px;
    }

    @BindView(R2.id.titleBar)
    CommonTitleBar mTitleBar;
    @BindView(R2.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R2.id.mViewPager)
    ViewPager mMViewPager;

    /**
     * These titles go to the adapter in the same order as the fragments list.
     */
    private String[] tabTitles = {"待处理", "已完成"};
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private void setupIndicator() {
        mIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_WEIGHT_NOEXPAND_SAME);
        mIndicator.setDividerColor(android.R.color.transparent);
        mIndicator.setIndicatorColor(Color.parseColor("#027ffe"));
        mIndicator.setTextColorSelected(Color.parseColor("#027ffe"));
        mIndicator.setTextColor(Color.parseColor("#999999"));
        // The indicator gets the pixel value from dpToPx, not the raw 14.
        mIndicator.setTextSize(dpToPx(getApplicationContext(), 14));
    }


    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AssignNameComponent.builder().appComponent(appComponent)
                .assignNameModule(new AssignNameModule(this)).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only title-bar action code 2 finishes the screen; every other action is ignored.
                if (action == 2){
                    finish();
                }
            }
        });

        fragments.add(IMTaskFragment.newInstance(false));
        fragments.add(IMTaskFragment.newInstance(true));

        TitledFragmentPagerAdapter adapter = new TitledFragmentPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        mMViewPager.setAdapter(adapter);
        mIndicator.setViewPager(mMViewPager);
        setupIndicator();

        // A limit of 2 keeps both pages alive when tabs switch, so neither is destroyed and
        // rebuilt.
        mMViewPager.setOffscreenPageLimit(2);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.im_activity_assign_name;
    }
}
