/*
 * Dispatches an exam to the right screen. On start it reads ids from the intent extras and asks
 * the presenter to load the exam. When the presenter calls showExam, it forwards the exam data to
 * the screen that matches the returned state and closes itself. A "doWork" state opens the explain
 * screen when the work has a description and the answering screen otherwise; a "workResult" state
 * opens the result screen.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.di.DaggerStudyExamComponent;
import com.ixlavia.study.mvp.contract.StudyExamContract;
import com.ixlavia.study.mvp.model.bean.StudyExamBean;
import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.presenter.StudyExamPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;

public class StudyExamActivity extends BaseActivity<StudyExamPresenter> implements StudyExamContract.View2 {
    /**
     * doAgain is only tested for emptiness: any non-empty value becomes the request flag "Y" and
     * an isDoAgain extra of true.
     */
    private String  actId, taskId, progress, doAgain;
    private int openType;

    /**
     * Skipped while mPresenter is null; the reply arrives through showExam.
     */
    private void requestExam(String doAgain){
        if (mPresenter != null){
            mPresenter.loadExam(actId, taskId, doAgain);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyExamComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null){
            actId = getIntent().getExtras().getString("ActId");
            taskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            progress = getIntent().getExtras().getString("Progress");
            doAgain = getIntent().getExtras().getString("DoAgain");
            // The exam is requested only when the intent carries extras. For example, DoAgain "1"
            // sends "Y", while a missing DoAgain sends null.
            requestExam(TextUtils.isEmpty(doAgain) ? null : "Y");
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return 0;
    }

    @Override
    public void showExam(StudyExamBean studyExamBean, ArrayList<StudyIntegratedBean> integratedBeans) {
        // A null or empty return state does nothing, so this screen stays open.
        if (!TextUtils.isEmpty(studyExamBean.getReturnApp())){ // 考试状态
            Intent intent = null;
            // One bundle serves every target screen. It carries the parsed exam, the integrated
            // list, the work map, and the ids this screen was given.
            Bundle bundle = new Bundle();
            bundle.putParcelable("StudyExamBean", studyExamBean);
            bundle.putParcelableArrayList("IntegratedList", integratedBeans);
            bundle.putParcelable("workList", studyExamBean.getWorkList().getMap());
            bundle.putString("ActId", actId);
            bundle.putString("TaskId", taskId);
            bundle.putInt("OpenType", openType);
            bundle.putString("Progress", progress);
            bundle.putBoolean("isDoAgain", !TextUtils.isEmpty(doAgain));
            if (studyExamBean.getReturnApp().equals("doWork")){
                if (!TextUtils.isEmpty(studyExamBean.getWorkList().getMap().getWORK_DES())){
                    intent = new Intent(StudyExamActivity.this, StudyExamExplainActivity.class);
                }else {
                    intent = new Intent(StudyExamActivity.this, StudyExamDoActivity.class);
                }
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }else if (studyExamBean.getReturnApp().equals("workResult")){ // 考试结果
                intent = new Intent(StudyExamActivity.this, StudyExamResultActivity.class);
                intent.putExtras(bundle);
                ArmsUtils.startActivity(intent);
            }
            // Runs for any non-empty state. If the state is neither "doWork" nor "workResult", the
            // screen closes without opening another.
            finish();
        }
    }
}
