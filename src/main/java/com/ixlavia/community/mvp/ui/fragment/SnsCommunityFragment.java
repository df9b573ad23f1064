/*
 * Hosts two child fragments, a follow feed and a group list, as swipeable pages under a tab
 * indicator. initView inflates the layout once and hands back the same view on later calls.
 * setupFragmentComponent injects the presenter through a Dagger component built around this
 * fragment as the view. initData then builds the child fragments, wraps them in a pager adapter
 * with the tab titles, attaches the indicator and styles it.
 */
package com.ixlavia.community.mvp.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerSnsCommunityComponent;
import com.ixlavia.community.dagger.CommunityModule;
import com.ixlavia.community.mvp.contract.CommunityContract;
import com.ixlavia.community.mvp.presenter.SnsCommunityPresenter;

import java.util.ArrayList;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

@Route(path = RouterHub.SnsCommunity)
public class SnsCommunityFragment extends BaseFragment<SnsCommunityPresenter>  implements CommunityContract.View2{

    @BindView(R2.id.indicator)
    TabPageIndicator mIndicator;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    /**
     * Tab titles, paired by index with the fragments list, so the first title labels the focus
     * fragment and the second labels the group fragment.
     */
    private String[] tabTitles = {"关注", "小组"};

    /**
     * Filled by initData in the same order as tabTitles. The pager adapter reads both together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Root view kept across view recreation, so that initView reuses it instead of inflating
     * again.
     */
    private View contentView;

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On reuse the cached view may still sit in its old parent. An Android View can have only
        // one parent, so it must be detached before being returned and added again.
        if (contentView != null) {
            ViewGroup parent = (ViewGroup) contentView.getParent();
            if (parent != null) {
                parent.removeView(contentView);
            }
            return contentView;
        }
        contentView = inflater.inflate(R.layout.sns_fragment_community,container,false);
        return contentView;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSnsCommunityComponent
                .builder()
                .appComponent(appComponent)
                .communityModule(new CommunityModule(this))
                .build()
                .inject(this);
    }

    public void initIndicator(){
        mIndicator.setIndicatorMode(TabPageIndicator.IndicatorMode.MODE_NOWEIGHT_NOEXPAND_SAME);
        mIndicator.setDividerColor(android.R.color.transparent);
        mIndicator.setIndicatorColor(Color.parseColor("#3392ff"));
        mIndicator.setTextColorSelected(Color.parseColor("#3392ff"));
        mIndicator.setTextColor(Color.parseColor("#333333"));
        mIndicator.setTextSize(ArmsUtils.b(getActivity(),14f));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        SnsFocusFragment focusFragment = SnsFocusFragment.newInstance();
        SnsGroupFragment groupFragment = SnsGroupFragment.newInstance();

        fragments.add(focusFragment);
        fragments.add(groupFragment);

        // The child fragment manager is used because these pages live inside this fragment, not
        // directly in the activity.
        AdapterViewPager viewPagerAdapter = new AdapterViewPager(getChildFragmentManager(), fragments, tabTitles);
        mViewPager.setAdapter(viewPagerAdapter);
        // The indicator is attached only after the pager has its adapter, and initIndicator styles
        // it afterwards.
        mIndicator.setViewPager(mViewPager);
        initIndicator();
    }

    @Override
    protected void loadData() {

    }

}
