/*
 * Lets the user write and publish a case analysis with a title and a body. The title bar's right
 * action checks that both fields are filled, then sends them with the ids from the intent to the
 * presenter. The presenter replies through showSubmitSuccess or onSubmitError. On success the
 * screen sets a result, posts an event chosen by OpenType and closes.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.di.DaggerStudyReleaseCaseAnalysisComponent;
import com.ixlavia.study.mvp.contract.StudyCourseSubmitContract;
import com.ixlavia.study.mvp.presenter.StudyReleaseCaseAnalysisPresenter;
import com.ixlavia.study.mvp.ui.event.StudyRefreshEvent;
import com.ixlavia.study.mvp.ui.event.StudyVideoActFinishEvent;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class StudyReleaseCaseAnalysisActivity extends BaseActivity<StudyReleaseCaseAnalysisPresenter> implements StudyCourseSubmitContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.replyTitle)
    EditText replyTitle;
    @BindView(R2.id.replyContent)
    EditText replyContent;
    /**
     * Set only in publishCase, so it holds the intent value by the time showSubmitSuccess reads
     * it. It is 0 when the extra is missing, and then no event is posted.
     */
    private int openType;

    private void initTitleBar() {
        titleBar.getCenterTextView().setText("发布案例分析");
        titleBar.getRightTextView().setText("发布");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int i, String s) {
                switch (i) {
                    case 2:
                        finish();
                        break;
                    case 3:
                        // Action 3, the right text "发布" (Publish), validates the input. If either
                        // field is empty, a prompt asks for a title and content and nothing is
                        // sent.
                        if (checkInput())
                            publishCase();
                        else
                            disPlayGeneralMsg("请填写题目和内容");
                }
            }
        });
    }

    private boolean checkInput() {
        // Only empty text fails; input of a single space passes.
        if (replyTitle.getText().toString().length() == 0 || replyContent.getText().toString().length() == 0) {
            return false;
        } else
            return true;

    }

    private void publishCase() {
        // Without extras nothing is submitted and no feedback is shown.
        if (getIntent().getExtras() != null) {
            String ActId = getIntent().getExtras().getString("ActId");
            String ActType = getIntent().getExtras().getString("ActType");
            String TaskId = getIntent().getExtras().getString("TaskId");
            openType = getIntent().getExtras().getInt("OpenType");
            if (null != mPresenter) {
                // ActId is passed as both the first and the fourth argument, followed by the title
                // and body exactly as typed.
                mPresenter.submitCaseAnalysis(ActId, TaskId, ActType, ActId, replyTitle.getText().toString(), replyContent.getText().toString());
            }
        }
    }

    @Override
    public void showSubmitSuccess() {
        disPlayGeneralMsg("发布成功");
        // Result code 100 is set before finish, so a caller that started this screen for a result
        // receives it.
        setResult(100);
        if (openType == 1)
            EventBus.getDefault().post(new StudyRefreshEvent(), "Refresh");
        else if (openType == 2)
            EventBus.getDefault().post(new StudyVideoActFinishEvent(), "VideoActFinish");
        finish();
    }

    @Override
    public void onSubmitError() {
        // On failure the screen stays open with the text intact, so the user can publish again.
        disPlayGeneralMsg("发布失败，请稍后再试");
    }

    @Override
    public void hideLoading() {
        closeLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initTitleBar();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_release_case_analysis;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyReleaseCaseAnalysisComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build().inject(this);
    }

    @Override
    public void showLoading() {
        disPlayLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }
}
