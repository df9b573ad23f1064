/*
 * Edits one of the user's earlier replies and sends the update through the injected presenter. The
 * title and content arrive in intent extras and pre-fill the two text fields. The title bar's
 * right action checks that both fields are non-empty and submits them with the ids from the same
 * extras. When the presenter reports success, the screen returns result code 101 and closes.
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
import com.ixlavia.study.di.StudyUpdateMyReplyComponentImpl;
import com.ixlavia.study.mvp.contract.StudyReleaseContract;
import com.ixlavia.study.mvp.presenter.StudyUpdateMyReplyPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyUpdateMyReplyActivity extends BaseActivity<StudyUpdateMyReplyPresenter> implements StudyReleaseContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.replyTitle)
    EditText replyTitle;
    @BindView(R2.id.replyContent)
    EditText replyContent;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Building the component injects mPresenter and passes this activity as the view, so
        // presenter callbacks such as onReleaseSuccess land here.
        StudyUpdateMyReplyComponentImpl
                .builder()
                .appComponent(appComponent)
                .module(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupTitleBar();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_update_my_reply;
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
    public void onReleaseSuccess() {
        // The caller receives 101 as the result code before this screen finishes.
        setResult(101);
        finish();
    }

    private void setupTitleBar() {
        titleBar.getCenterTextView().setText("我的案例分析");
        titleBar.getRightTextView().setText("更新");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 closes the screen, and action 3 validates and submits. Any other action
                // is ignored.
                if (action == 2) {
                    finish();
                } else if (action == 3) {
                    if (isInputValid()) {
                        submitReply();
                    } else {
                        disPlayGeneralMsg("请填写题目和内容");
                    }
                }
            }
        });

        // Without extras, both fields start empty. A missing key yields a null string, which
        // setText shows as empty.
        if (getIntent().getExtras() != null) {
            String title = getIntent().getExtras().getString("ReplyTitle");
            String content = getIntent().getExtras().getString("ReplyContent");
            replyTitle.setText(title);
            replyContent.setText(content);
        }
    }

    private boolean isInputValid() {
        // Only length is checked, so a title of two spaces has length 2 and counts as filled.
        if (replyTitle.getText().toString().length() == 0) return false;
        if (replyContent.getText().toString().length() == 0) return false;
        return true;
    }

    private void submitReply() {
        // Without extras, nothing is sent and no message appears.
        if (getIntent().getExtras() != null) {
            String ActId = getIntent().getExtras().getString("ActId");
            String ActType = getIntent().getExtras().getString("ActType");
            String TaskId = getIntent().getExtras().getString("TaskId");
            String ReplyId = getIntent().getExtras().getString("ReplyId");
            if(mPresenter != null){
                // The arguments go in the order ActId, TaskId, ActType, ReplyId, then the current
                // title and content. If the presenter was not injected, the click does nothing.
                mPresenter.updateMyReply(ActId,TaskId,ActType,ReplyId,replyTitle.getText().toString(),replyContent.getText().toString());
            }
        }
    }
}
