/*
 * Fetches the practice state for one activity and opens either the answering screen or the results
 * screen. initData reads the launch extras and calls requestPractice, which asks the injected
 * presenter to load. The presenter answers through showPracticeResult. That method forwards the
 * result bean, the integrated list and the launch extras, except DoAgain, to the next screen and
 * then finishes. The loading and message callbacks map onto the base activity's helpers.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.DaggerStudyPracticeComponent;
import com.ixlavia.study.mvp.contract.StudyPracticeSubmitContract;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.ixlavia.study.mvp.presenter.StudyPracticePresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

/**
 * 练习功能的入口类
 * Activity Intent Key [ActId, TaskId, ActType, OpenType, Title, Progress, DoAgain]
 * */
public class StudyPracticeActivity extends BaseActivity<StudyPracticePresenter> implements StudyPracticeSubmitContract.View2 {
    /**
     * These launch extras are stored only so that showPracticeResult can pass them on to the next
     * screen.
     */
    private String actId;
    private String taskId;
    private String actType;
    private int openType;
    private String title;
    private String progress;
    /**
     * Only whether this value is empty matters; its content is never read.
     */
    private String doAgain;


    /**
     * 问题请求
     * */
    private void requestPractice(String identity){
        // Without an injected presenter the request is skipped, and this screen stays open with
        // nothing routed.
        if (mPresenter != null){
            mPresenter.loadPractice(actId, taskId, identity);
        }
    }

    /**
     * 根据返回结果跳转到答题页面或结果页面
     * */
    @Override
    public void showPracticeResult(StudyPracticeBean resultBean, ArrayList<StudyIntegratedBean> integratedList) {
        // A null or empty returnApp does nothing at all, and this activity remains open.
        if (!TextUtils.isEmpty(resultBean.getReturnApp())) {
            Intent in = null;
            Bundle args = new Bundle();
            args.putParcelable("StudyPracticeBean", resultBean);
            args.putParcelableArrayList("IntegratedList", integratedList);
            args.putString("ActId", actId);
            args.putString("TaskId", taskId);
            args.putString("ActType", actType);
            args.putInt("OpenType", openType);
            args.putString("Title", title);
            args.putString("Progress", progress);

            // A non-empty value other than "doTest" or "testComplete" starts no screen but still
            // reaches finish below.
            if (resultBean.getReturnApp().equals("doTest")) {
                in = new Intent(StudyPracticeActivity.this, StudyPracticeDoActivity.class);
                in.putExtras(args);
                ArmsUtils.startActivity(in);
            } else if (resultBean.getReturnApp().equals("testComplete")) {
                in = new Intent(StudyPracticeActivity.this, StudyPracticeResultActivity.class);
                in.putExtras(args);
                ArmsUtils.startActivity(in);
            }

            // Finishing removes this routing screen from the back stack, so going back from the
            // next screen skips it.
            finish();
        }
    }

    @Override
    public void hideLoading() {
        StudyPracticeActivity.this.closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        StudyPracticeActivity.this.disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Without extras every string stays null and openType stays 0, but the request is still
        // sent.
        if (getIntent().getExtras() != null){
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            actType = getIntent().getExtras().getString("ActType");
            openType = getIntent().getExtras().getInt("OpenType");
            title = getIntent().getExtras().getString("Title");
            progress = getIntent().getExtras().getString("Progress");
            doAgain = getIntent().getExtras().getString("DoAgain");
        }

        // Any non-empty DoAgain sends identity "Y"; otherwise identity is null.
        requestPractice(TextUtils.isEmpty(doAgain) ? null : "Y");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_practice;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is built with this activity as the view, and inject fills the presenter
        // that requestPractice depends on.
        DaggerStudyPracticeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(StudyPracticeActivity.this);
    }

    @Override
    public void showLoading() {
        StudyPracticeActivity.this.disPlayLoading();
    }

}
