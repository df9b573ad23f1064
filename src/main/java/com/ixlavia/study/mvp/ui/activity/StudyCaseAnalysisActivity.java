/*
 * Shows one case-teaching activity: the case text above three tabbed pages. initData reads the
 * ids, open type and title from the intent extras, sets up the title bar, loading layout and
 * pager, and then asks the presenter to load the case. The View2 callbacks showCaseAnalyse and
 * showCaseEmpty switch the LoadingLayout between content, empty and error. The presenter and all
 * three fragments get the same actId, actType and taskId, and only the first fragment also gets
 * openType.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonres.TabPageIndicator;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.ixlavia.study.di.DaggerStudyCaseAnalysisComponent;
import com.ixlavia.study.helper.TabStyleHelper;
import com.ixlavia.study.mvp.contract.StudyCaseAnalyseContract;
import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.ixlavia.study.mvp.model.bean.StudyCaseBean;
import com.ixlavia.study.mvp.presenter.StudyCaseAnalysisPresenter;
import com.ixlavia.study.mvp.ui.adapter.AnalysisPagerAdapter;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseEssenceFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseMyAnalyseFragment;
import com.ixlavia.study.mvp.ui.fragment.StudyCaseStudentFragment;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;
import com.jess.arms.di.component.AppComponent;

public class StudyCaseAnalysisActivity extends BaseActivity<StudyCaseAnalysisPresenter> implements StudyCaseAnalyseContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.caseTitle)
    TextView caseTitle;
    @BindView(R.id.caseContent)
    TextView caseContent;
    @BindView(R.id.caseQuestionTitle)
    TextView caseQuestionTitle;
    @BindView(R.id.caseQuestionContent)
    TextView caseQuestionContent;
    @BindView(R.id.commentReq)
    TextView commentReq;
    @BindView(R.id.indicator)
    TabPageIndicator indicator;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * These stay null and openType stays 0 when the intent has no extras, and those values are
     * then passed on to the presenter and the fragments.
     */
    private String actId, actType, taskId, pageTitle;
    private int openType;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            actId = getIntent().getExtras().getString("ActId");
            actType = getIntent().getExtras().getString("ActType");
            taskId = getIntent().getExtras().getString("TaskId");
            // getInt returns 0 when "OpenType" is absent.
            openType = getIntent().getExtras().getInt("OpenType");
            pageTitle = getIntent().getExtras().getString("Title");
        }
        // Must come after the extras are read, because createFragments captures these fields now,
        // and before loadCaseData, so the retry listener is in place before any error can show.
        initTitleBarAndTabs();
        loadCaseData();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_case_analysis;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyCaseAnalysisComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Left empty; this screen shows progress through the LoadingLayout states set in the callbacks
     * below.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayFailMsg(message);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    /**
     * 显示案例详情
     *
     * @param info
     */
    private void showCaseDetail(StudyCaseBean info) {
        // A null case ends in loading.showEmpty(), the same as a null analyse bean. Each text is set only
        // when its value is non-null, so a missing value leaves that view's existing text in
        // place.
        if (info != null) {
            loading.showContent();
            // The fixed question heading is set whenever a case arrives, even if the question text
            // itself is null.
            caseQuestionTitle.setText("结合以上案例谈谈您对以下问题的看法：");

            if (info.getCASE_TITLE() != null)
                caseTitle.setText(info.getCASE_TITLE());

            if (info.getCASE_CONTENT() != null)
                RichText.from(info.getCASE_CONTENT()).into(caseContent);

            if (info.getCASE_QA() != null)
                RichText.from(info.getCASE_QA()).into(caseQuestionContent);

            if (info.getACT_REQUIRE_MESSAGE() != null)
                commentReq.setText("要求：" + info.getACT_REQUIRE_MESSAGE());
        } else {
            loading.showEmpty();
        }
    }


    /**
     * 初始化标题栏和加载view pagers
     */
    private void initTitleBarAndTabs() {
        titleBar.getCenterTextView().setText(pageTitle);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 is handled, and it closes the screen; other title bar actions do
                // nothing.
                switch (action) {
                    case 2:
                        finish();
                        break;
                }
            }
        });

        // A retry click calls loading.showLoading() and then reloads through loadCaseData.
        loading.setErrorText(getResources().getString(com.ixlavia.study.R.string.api_error));
        loading.setEmptyText(getResources().getString(com.ixlavia.study.R.string.error_text));
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                loadCaseData();
            }
        });
        // setup view pagers...
        AnalysisPagerAdapter adapter = new AnalysisPagerAdapter(getSupportFragmentManager(), createFragments());
        viewpager.setAdapter(adapter);
        indicator.setViewPager(viewpager);
        // The tab style is applied after the indicator is attached to the pager.
        new TabStyleHelper().applyTabStyle(this, indicator);
    }

    /**
     * 加载案例教学的数据
     */
    private void loadCaseData() {
        // Without an injected presenter nothing loads, and the layout keeps whatever state it
        // already shows.
        if (mPresenter != null)
            mPresenter.loadCaseAnalysis(taskId, actId, actType);
    }

    /**
     * Treated as an error, not as empty, so the api_error text set in initTitleBarAndTabs is
     * shown.
     */
    @Override
    public void showCaseEmpty() {
        loading.showError();
    }

    @Override
    public void showCaseAnalyse(StudyCaseAnalyseBean analyseBean) {
        if (analyseBean != null) {
            // getMap may return null, in which case showCaseDetail shows the empty state.
            showCaseDetail(analyseBean.getMap());
        } else {
            loading.showEmpty();
        }
    }

    /**
     * 创建案例分析的三个pager
     *
     * @return 需要加载的3个fragment
     */
    public List<Fragment> createFragments() {
        // This list order is the order handed to AnalysisPagerAdapter: the user's own analysis
        // first, then essence, then students.
        List<Fragment> fragments = new ArrayList<>();
        StudyCaseMyAnalyseFragment myAnalyseFragment = new StudyCaseMyAnalyseFragment();
        Bundle analyseArgs = new Bundle();
        analyseArgs.putString("ActId", actId);
        analyseArgs.putString("ActType", actType);
        analyseArgs.putString("TaskId", taskId);
        // Only the first fragment receives OpenType; the other two get the three ids alone.
        analyseArgs.putInt("OpenType", openType);
        myAnalyseFragment.setArguments(analyseArgs);

        StudyCaseEssenceFragment essenceFragment = new StudyCaseEssenceFragment();
        Bundle essenceArgs = new Bundle();
        essenceArgs.putString("ActId", actId);
        essenceArgs.putString("ActType", actType);
        essenceArgs.putString("TaskId", taskId);
        essenceFragment.setArguments(essenceArgs);

        StudyCaseStudentFragment studentFragment = new StudyCaseStudentFragment();
        Bundle studentArgs = new Bundle();
        studentArgs.putString("ActId", actId);
        studentArgs.putString("ActType", actType);
        studentArgs.putString("TaskId", taskId);
        studentFragment.setArguments(studentArgs);

        fragments.add(myAnalyseFragment);
        fragments.add(essenceFragment);
        fragments.add(studentFragment);
        return fragments;
    }
}
