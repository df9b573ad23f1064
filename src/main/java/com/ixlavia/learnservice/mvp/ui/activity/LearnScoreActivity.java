/*
 * Shows a student's education info, credit totals and expandable grade list. initData stores the
 * passed user id in the shared AppConstants.userId, sets up the list, pull-to-refresh and retry,
 * and then calls loadAll. loadAll sends three independent presenter queries whose results return
 * through showEduInfo, showCreditDetails and showGrades. Only the grade result moves the loading
 * layout to content or empty; showError moves it to the error page.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.di.component.DaggerLearnScoreComponent;
import com.ixlavia.learnservice.di.provider.ScoreModule;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.mvp.contract.EduInfoContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnCreditDetailBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnGradesBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnUserEduInfoBean;
import com.ixlavia.learnservice.mvp.presenter.LearnScorePresenter;
import com.ixlavia.learnservice.mvp.ui.adapter.LearnScoreAdapter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：学分窗口
 */
@Route(path = RouterHub.LEARNSCORCE_ACTIVITY)
public class LearnScoreActivity extends BaseActivity<LearnScorePresenter> implements EduInfoContract.EduInfoView {

    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;

    @BindView(R2.id.txtMajor)
    TextView mTxtMajor;
    @BindView(R2.id.txtSchool)
    TextView mTxtSchool;
    @BindView(R2.id.txtGet)
    TextView mTxtGet;
    @BindView(R2.id.txtAll)
    TextView mTxtAll;
    @BindView(R2.id.txtLowest)
    TextView mTxtLowest;
    @BindView(R2.id.layoutContainer)
    LinearLayout mLayoutContainer;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    /**
     * Created with no data; showGrades fills it.
     */
    private LearnScoreAdapter adapter;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            // Writes the shared static user id, which other screens also read. If there are no
            // extras, the previous value stays.
            AppConstants.userId = getIntent().getExtras().getString("USER_ID");
        }

        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int i, String s) {
                // 2: left button
                if (i == 2) {
                    finish();
                }
            }
        });


        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, OrientationHelper.VERTICAL, false));
        adapter = new LearnScoreAdapter(this, null);
        mRecyclerView.setAdapter(adapter);


        // 设置下拉进度的升降颜色
        mSwipeLayout.setColorSchemeResources(R.color.color_app);
        // 设置下拉刷新监听
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadAll();
            }
        });

        // Retry shows the spinner again before reloading everything.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                loadAll();
            }
        });

        loadAll();


    }

    /**
     * Returns before the presenter or adapter exists; the three requests may finish in any order,
     * because each updates its own views.
     */
    private void loadAll() {
        if (mPresenter == null)
            return;
        if (adapter==null)
            return;

        mPresenter.queryEduInfo(AppConstants.userId);

        mPresenter.queryCreditDetails(AppConstants.userId);

        mPresenter.queryGrades(AppConstants.userId);
    }

    @Override
    public void showEduInfo(LearnUserEduInfoBean bean) {
        mTxtSchool.setText(bean.getBjmc());
        mTxtMajor.setText(bean.getZymc());
    }

    /**
     * The message is ignored; any error shows the error page with its retry listener.
     */
    @Override
    public void showError(String msg) {
        mLoadingLayout.showError();
    }

    /**
     * 成绩
     */
    @Override
    public void showGrades(List<LearnGradesBean> gradeList) {

        // Each grade bean gets its term entries as sub items so the adapter can expand it under
        // its heading.
        List<MultiItemEntity> gradeItemEntityList = new ArrayList<>();

        // An empty result shows the empty page; this is the only place the content page is shown.
        if (gradeList.size() > 0) {

            for (int i = 0; i < gradeList.size(); i++) {
                LearnGradesBean bean = gradeList.get(i);
                for (int j = 0; j < gradeList.get(i).getTerm().size(); j++) {
                    bean.addSubItem(gradeList.get(i).getTerm().get(j));
                }
                gradeItemEntityList.add(bean);
            }

            adapter.setNewData(gradeItemEntityList);

            mLoadingLayout.showContent();

        }else {

            mLoadingLayout.showEmpty();
        }

    }

    /**
     * Sums three credit fields across all beans. A blank or unparsable value counts as 0, so get
     * points "12", "abc" and "" total 12. An empty list leaves the three texts unchanged.
     */
    @Override
    public void showCreditDetails(List<LearnCreditDetailBean> creditList) {

        if (creditList.size()>0) {

            String mHasGetPoint;
            String mHasAllPoint;
            String mHasLowestPoint;

            int getLen = creditList.size();

            int totalPoint = 0;     //已修
            int totalAllPoint = 0;  //总学分
            int totalLowestPoint = 0;   //最低毕业

            for (int j = 0; j < getLen; j++) {
                LearnCreditDetailBean bean = creditList.get(j);
                int point = 0;
                int allPoint = 0;
                int lowestPoint = 0;

                if (!TextUtils.isEmpty(bean.getGetPoint())) {
                    try {
                        point = Integer.parseInt(bean.getGetPoint());
                    }catch (Exception e) {
                        e.printStackTrace();
                        point = 0;
                    }
                }

                if (!TextUtils.isEmpty(bean.getXfCount())) {
                    try {
                        allPoint = Integer.parseInt(bean.getXfCount());
                    }catch (Exception e) {
                        e.printStackTrace();
                        allPoint = 0;
                    }
                }

                if (!TextUtils.isEmpty(bean.getLimitScore())) {
                    try {
                        lowestPoint = Integer.parseInt(bean.getLimitScore());
                    }catch (Exception e) {
                        e.printStackTrace();
                        lowestPoint = 0;
                    }
                }

                totalPoint += point;
                totalAllPoint += allPoint;
                totalLowestPoint += lowestPoint;

            }

            mHasGetPoint = String.valueOf(totalPoint);
            mHasAllPoint = String.valueOf(totalAllPoint);
            mHasLowestPoint = String.valueOf(totalLowestPoint);

            // Each label is the number, a newline and a caption; the span enlarges only the
            // number's characters to 35 px. For example, a total of 120 gives "120\n总学分", spanned
            // over indexes 0 to 3.
            mTxtAll.setText(mHasAllPoint + "\n" + "总学分");
            Spannable sp1 = new SpannableString(mTxtAll.getText().toString());
            sp1.setSpan(new AbsoluteSizeSpan(35), 0, mHasAllPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtAll.setText(sp1);

            mTxtGet.setText(mHasGetPoint + "\n" + "已修学分");
            Spannable sp2 = new SpannableString(mTxtGet.getText().toString());
            sp2.setSpan(new AbsoluteSizeSpan(35), 0, mHasGetPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtGet.setText(sp2);

            mTxtLowest.setText(mHasLowestPoint + "\n" + "最低毕业学分");
            Spannable sp3 = new SpannableString(mTxtLowest.getText().toString());
            sp3.setSpan(new AbsoluteSizeSpan(35), 0, mHasLowestPoint.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTxtLowest.setText(sp3);
        }

    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    /**
     * Left empty; the swipe layout and loading layout show progress instead.
     */
    @Override
    public void showLoading() {
    }

    /**
     * The null check covers calls after unbind has cleared the views, and the spinner is stopped
     * only if it is running.
     */
    @Override
    public void hideLoading() {
        if (mSwipeLayout != null) {
            if (mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_score;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // ScoreModule receives this activity, unlike the question screen, which passes the view to
        // the builder.
        DaggerLearnScoreComponent.builder()
                .appComponent(appComponent)
                .scoreModule(new ScoreModule(this))
                .build()
                .inject(this);
    }
}
