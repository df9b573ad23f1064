/*
 * Shows the course's materials as swipeable tabs, with one page for each record. Loading asks the
 * presenter for the records of the course held in AppConfig.courseId. On a non-empty answer, the
 * record names become tab titles and each record's HTML goes to its own page fragment. A failed
 * request shows the error state, an empty list shows the empty state, and either can be retried
 * from the loading layout.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.StudyCourseDataComponentImpl;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyCourseDataContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseDataBean;
import com.ixlavia.study.mvp.presenter.StudyCourseDataPresenter;
import com.ixlavia.study.mvp.ui.adapter.ArrayTitlePagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyCourseDataItemFragment;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

public class StudyCourseDataActivity extends BaseActivity<StudyCourseDataPresenter> implements StudyCourseDataContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * Reused across loads and cleared before each rebuild, so a retry does not add pages twice.
     */
    private ArrayList<Fragment> fragments = new ArrayList<Fragment>();
    /**
     * Tab titles matched by index with fragments; extractTitles fills them before the pager
     * adapter is made.
     */
    private String[] titles;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyCourseDataComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The layout and strings come from the study module's R, while the view IDs use the R
        // imported at the top.
        return com.ixlavia.study.R.layout.study_activity_course_data;
    }

    private void loadData() {
        if (mPresenter != null) {
            mPresenter.loadCourseData(AppConfig.courseId);
        }
    }

    /**
     * Called when the request fails, and shows the error state rather than the empty one.
     */
    @Override
    public void showCourseDataEmpty() {
        loading.showError();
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
        titleBar.getCenterTextView().setText("课程资料");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(com.ixlavia.study.R.string.api_error));
        loading.setEmptyText(getResources().getString(com.ixlavia.study.R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadData();
            }
        });

        // A starting limit used until the data arrives, when setupPages raises it to the page
        // count.
        mViewPager.setOffscreenPageLimit(2);
        loadData();
    }

    @Override
    public void showCourseData(List<StudyCourseDataBean> beans) {
        // Titles must be extracted first, because setupPages passes them to the pager adapter.
        if (beans != null && beans.size() > 0) {
            extractTitles(beans);
            setupPages(beans);
        } else {
            loading.showEmpty();
        }
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * Builds one fragment per record, with the record's HTML under the "strHtml" argument. For
     * three records, three fragments and three titles go to the adapter, and an offscreen limit of
     * 3 keeps every page alive so swiping does not recreate them.
     */
    private void setupPages(List<StudyCourseDataBean> beans) {
        fragments.clear();
        int count = beans.size();
        for (int i = 0; i < count; i++) {
            Bundle bundle = new Bundle();
            bundle.putString("strHtml", beans.get(i).getRECORD_HTML());

            StudyCourseDataItemFragment fragment = new StudyCourseDataItemFragment();
            fragment.setArguments(bundle);

            fragments.add(fragment);
        }

        ArrayTitlePagerAdapter mAdapter = new ArrayTitlePagerAdapter(getSupportFragmentManager(), fragments, titles);
        mViewPager.setAdapter(mAdapter);

        indicator.setViewPager(mViewPager);
        setupIndicator();

        mViewPager.setOffscreenPageLimit(count);
        loading.showContent();
    }

    private void setupIndicator() {
        TabStyleHelper tabStyleHelper = new TabStyleHelper();
        tabStyleHelper.applyTabStyle(StudyCourseDataActivity.this, indicator);
    }

    private void extractTitles(List<StudyCourseDataBean> beans) {
        int count = beans.size();
        this.titles = new String[count];

        for (int i = 0; i < count; i++) {
            this.titles[i] = beans.get(i).getRECORD_NAME();
        }
    }
}
