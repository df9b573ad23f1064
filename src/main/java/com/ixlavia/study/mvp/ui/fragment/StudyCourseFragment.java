/*
 * Builds the learning tab screen, which has one pager page per course period returned by the
 * presenter. initData sets up retry and calls loadCourses. showCoursePeriods then maps the periods
 * to channels, builds the tab titles, and creates one StudyCourseItemFragment per channel with
 * "PeriodId" and "Flg" arguments, shown in a ViewPager tied to a TabPageIndicator. A null or empty
 * period list instead shows a dialog whose button finishes the activity. Selecting a page whose
 * title matches one of three fixed labels records a behaviour log.
 */
package com.ixlavia.study.mvp.ui.fragment;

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
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.ouc.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyCoursePeriodContract;
import com.ixlavia.study.mvp.model.bean.StudyChannelBean;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodBean;
import com.ixlavia.study.mvp.presenter.StudyCoursePresenter;
import com.ixlavia.study.mvp.ui.adapter.ArrayTitlePagerAdapter;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.di.component.AppComponent;

/**
 * @描 述 学习 Fragment
 */

public class StudyCourseFragment extends BaseFragment<StudyCoursePresenter> implements StudyCoursePeriodContract.View2 {

    @BindView(R2.id.indicator)
    TabPageIndicator indicator;
    @BindView(R2.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * channels, fragments and titles stay index-aligned: titles[i] and fragments.get(i) both come
     * from channels.get(i).
     */
    private List<StudyChannelBean> channels = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private String[] titles;

    private View rootView;

    private void loadChannels() {
        if (mPresenter != null) mPresenter.loadCourses();
    }

    /**
     * Sizes titles to match channels, so 3 channels give a 3-element array. It must run before
     * setupViewPager, which hands titles to the adapter and reads it in the page listener.
     */
    private void buildTitles() {
        int size = channels.size();
        titles = new String[size];
        for (int i = 0; i < size; i++) {
            titles[i] = channels.get(i).getName();
        }
    }

    private void setupViewPager() {
        // Clearing first keeps a reload from adding pages on top of the earlier ones.
        fragments.clear();
        int size = channels.size();
        for (int i = 0; i < size; i++) {
            Bundle args = new Bundle();
            args.putString("PeriodId", channels.get(i).getId());
            args.putString("Flg", channels.get(i).getFlg());
            StudyCourseItemFragment fragment = StudyCourseItemFragment.newInstance();
            fragment.setArguments(args);
            fragments.add(fragment);
        }
        // Uses the child fragment manager because the pages are nested inside this fragment.
        ArrayTitlePagerAdapter adapter = new ArrayTitlePagerAdapter(getChildFragmentManager(), fragments, titles);
        mViewPager.setAdapter(adapter);
        // Removes the earlier listener so a reload does not stack duplicate log listeners.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                //记录学生行为日志
                if (titles != null) {
                    // Titles are compared exactly, and any other title records nothing.
                    if (titles[position].equals("基础")) {
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_base");
                    } else if (titles[position].equals("重难点")) {
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_hard");
                    } else if (titles[position].equals("拓展")) {
                        StudentBehaviorLogHelper.getInstance().recordLogs("app_learning_expand");
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int position) {
            }
        });
        indicator.setViewPager(mViewPager);
        setupIndicator();
        // A limit equal to the page count keeps every page's fragment alive, so switching tabs
        // does not rebuild a page and request its tasks again.
        mViewPager.setOffscreenPageLimit(size);
        // The content is shown only after the pager and the indicator are fully set up.
        loading.showContent();
    }

    private void setupIndicator() {
        new TabStyleHelper().applyTabStyle(getContext(), indicator);
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeView(rootView);
            }
            return rootView;
        } else {

            //记录数据日志
            DataStatisticsHelper.getInstance().recordLogs("app_learning_learning_span");

            // The statistics log above runs only on first inflation, not when the cached view is
            // reused.
            rootView = inflater.inflate(R.layout.study_fragment_course, container, false);
        }
        return rootView;
    }

	@Override
    public void showCoursePeriodsEmpty() {
        // From the error state, the retry listener set in initData starts loadCourses again.
        loading.showError();
    }

	@Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Retry is configured before the first request, so an error state can already offer it.
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadChannels();
            }
        });

        loadChannels();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, with this fragment as the contract view.
        com.ixlavia.study.di.DaggerStudyCourseComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showCoursePeriods(List<StudyCoursePeriodBean> mlist) {
        // A non-empty list replaces the channels and rebuilds the pager. Null or empty leads to
        // the dialog and the empty state.
        if (mlist != null && mlist.size() > 0) {
            channels.clear();
            for (int i = 0; i < mlist.size(); i++) {
                StudyChannelBean bean = new StudyChannelBean();
                // PERIOD_NAME becomes the tab title, while PERIOD_ID and PERIOD_FLG travel to the
                // page as "PeriodId" and "Flg".
                bean.setId(mlist.get(i).getPERIOD_ID());
                bean.setName(mlist.get(i).getPERIOD_NAME());
                bean.setFlg(mlist.get(i).getPERIOD_FLG());
                // Periods replace the channels held before.
                channels.add(bean);
            }
            buildTitles();
            setupViewPager();
        } else {

            //弹窗提示
            final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(getActivity());
            dialog.b("暂无学习内容，请联系班主任")
                    .b(1)
                    .a(new String[]{"返回"})
                    .show();
            // The only button dismisses the dialog and finishes the host activity, so a screen
            // with no periods is left once the user taps it.
            dialog.a(new com.flyco.dialog.listener.OnBtnClickL[]{new com.flyco.dialog.listener.OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    dialog.dismiss();
                    getActivity().finish();
                }
            }});

            loading.showEmpty();
        }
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
}
