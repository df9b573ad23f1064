/*
 * Shows one study notice and reports it back to the server through the presenter. It can be opened
 * with launch, which passes only a message id, or with extras that also carry a student id,
 * message source, teacher message id and student number. loadDetail asks the presenter for the
 * notice, which answers with showNoticeContent or showNoticeFailed. In the same call it submits a
 * notice record chosen by the message source. The user id is the static AppConstants.userId shared
 * with the notice list, and an incoming "StudentID" overwrites it.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.app.AppConstants;
import com.ixlavia.learnservice.di.component.DaggerLearnStudyNoticeDetailComponent;
import com.ixlavia.learnservice.di.provider.StudyNoticeDetailModule;
import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.ixlavia.learnservice.mvp.presenter.LearnStudyNoticeDetailPresenter;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.a.h;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

@Route(path = RouterHub.LearnStudyNoticeDetail)
public class LearnStudyNoticeDetailActivity extends BaseActivity<LearnStudyNoticeDetailPresenter> implements StudyNoticeContract.StudyNoticeView {
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.tv_title)
    TextView mTvTitle;
    @BindView(R2.id.tv_content)
    TextView mTvContent;
    /**
     * Read once in initData from the extras; the optional ones stay null when their key is absent.
     */
    private String messageId;
    private String messageSource;
    private String teacherMsgId;
    private String studentNo;

    /**
     * Only "messageID" is set here, so loadDetail takes the branch for an empty message source.
     */
    public static void launch(Context context, String messageId) {
        Intent intent = new Intent(context, LearnStudyNoticeDetailActivity.class);
        Bundle b = new Bundle();
        b.putString("messageID", messageId);
        intent.putExtras(b);
        context.startActivity(intent);
    }

    /**
     * Any failure, such as no activity able to view the uri, is printed and swallowed, so this
     * call cannot crash the screen.
     */
    private void openUrl(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse(url);
            intent.setData(content_url);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_learn_study_notice_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            messageId = getIntent().getExtras().getString("messageID");
            // The shared user id is replaced only when this extra is present, so a launch without
            // it keeps the id the list screen stored.
            if (getIntent().getExtras().getString("StudentID") != null) {
                AppConstants.userId = getIntent().getExtras().getString("StudentID");
            }
            if (getIntent().getExtras().getString("MessageSource") != null) {
                messageSource = getIntent().getExtras().getString("MessageSource");
            }
            if (getIntent().getExtras().getString("TeacherMsgID") != null) {
                teacherMsgId = getIntent().getExtras().getString("TeacherMsgID");
            }
            if (getIntent().getExtras().getString("StudentNO") != null) {
                studentNo = getIntent().getExtras().getString("StudentNO");
            }
        }
        // Placeholder title until showNoticeContent replaces it with the notice theme.
        mTitlebar.getCenterTextView().setText("通知详情");
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button
                if (action == 2) {
                    finish();
                }
            }
        });
        // Both texts are set before the first load, so the error and empty states show these
        // strings.
        mLoadingLayout.setErrorText(getResources().getString(R.string.api_error));
        mLoadingLayout.setEmptyText(getResources().getString(R.string.error_text));
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry runs loadDetail again, which repeats the submit call as well as the detail
                // request.
                mLoadingLayout.showLoading();
                loadDetail();
            }
        });
        loadDetail();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLearnStudyNoticeDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .studyNoticeDetailModule(new StudyNoticeDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showNoticeFailed() {
        mLoadingLayout.showError();
    }

    @Override
    public void showNoticeContent(LearnStudyNoticeContentBean contentBean) {
        // The notice theme fills both the title bar and the title view.
        mTitlebar.getCenterTextView().setText(contentBean.getInfoTheme());
        mTvTitle.setText(contentBean.getInfoTheme());
        // The content is rendered as rich text into mTvContent; the anonymous callback hands each
        // url it receives to openUrl and returns true.
        RichText.from(contentBean.getInfoContent()).a(new h() {
            @Override
            public boolean a(String url) {
                LearnStudyNoticeDetailActivity.this.openUrl(url);
                return true;
            }
        }).into(mTvContent);
        mLoadingLayout.showContent();
    }

    private void loadDetail() {
        if (mPresenter == null) {
            return;
        }
        mPresenter.loadNoticeDetail(messageId, AppConstants.userId);
        // With no source, the notice is submitted under its message id and the shared user id.
        // With source "1", it is submitted under the teacher message id and the student number
        // prefixed by "S", so "1024" becomes "S1024". Any other source submits nothing, though the
        // detail is still loaded.
        if (TextUtils.isEmpty(messageSource)) { //消息来源为空
            mPresenter.submitNotice(messageId, AppConstants.userId, "0");
        } else if ("1".equals(messageSource)) { //消息来源为1
            mPresenter.submitNotice(teacherMsgId, "S" + studentNo, "0");
        }
    }
}
