/*
 * Shows one question passed in the launching intent, lists its replies, and lets the user answer a
 * reply through a comment dialog. initData reads the question, fills the header and asks the
 * presenter for replies, which come back through showReplies or showCommentEmpty. Tapping a reply
 * stores its subject id and reply id and opens the dialog. The dialog's text arrives as an event
 * tagged "StudyQuestionComment" and is submitted with those stored ids. showSubmitResult closes
 * the dialog and reloads the list when the submit succeeded.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.di.DaggerStudyQuestionDetailComponent;
import com.ixlavia.study.mvp.contract.StudyQuestionCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionReplyBean;
import com.ixlavia.study.mvp.presenter.StudyQuestionDetailPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyQuestionDetailAdapter;
import com.ixlavia.study.mvp.ui.event.StudyQuestionCommentEvent;
import com.ixlavia.study.mvp.ui.fragment.QuestionCommentDialogFragment;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.zzhoujay.richtext.RichText;

import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class StudyQuestionDetailActivity extends BaseActivity<StudyQuestionDetailPresenter> implements StudyQuestionCommentContract.View2 {

    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.txt_subject_title)
    TextView txtSubjectTitle;
    @BindView(R2.id.txt_content)
    TextView txtContent;
    @BindView(R2.id.txt_real_name)
    TextView txtRealName;
    @BindView(R2.id.txt_time)
    TextView txtTime;
    @BindView(R2.id.txt_reply_count)
    TextView txtReplyCount;
    @BindView(R2.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R2.id.loading)
    LoadingLayout loading;

    /**
     * Read from the "userQuestionBean" extra. When it is null, nothing is loaded and retry only
     * clears the list.
     */
    private StudyQuestionMapBean questionBean;
    private StudyQuestionDetailAdapter adapter;
    /**
     * subjectId and replyId hold the last tapped reply. They are read when the comment event
     * arrives, so a tap must come before a submission.
     */
    private String subjectId;
    private String replyId;
    /**
     * Created on the first tap and reused for later taps.
     */
    private QuestionCommentDialogFragment commentFragment;

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_question_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("答疑详情");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Action 2 closes the screen. Every other title bar action is ignored.
                switch (action) {
                    case 2:
                        finish();
                        break;
                    default:
                }
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry clears the old rows before reloading. Without a question the layout stays in its
        // loading state.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                adapter.clearData();
                if (questionBean != null) {
                    loadReplies();
                }
            }
        });
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        // Opaque light grey in ARGB form.
        dividerLine.setColor(0xffdddddd);
        recyclerView.addItemDecoration(dividerLine);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new StudyQuestionDetailAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The ids are left in place after the dialog closes, so they still name this reply
                // when the comment event is handled.
                subjectId = StudyQuestionDetailActivity.this.adapter.getItem(position).getSubject_id();
                replyId = StudyQuestionDetailActivity.this.adapter.getItem(position).getId();
                if (commentFragment == null) {
                    commentFragment = new QuestionCommentDialogFragment();
                }
                commentFragment.show(getSupportFragmentManager(), "StudyQuestionComment");
            }
        });
        // Extras can be absent when the activity is started without a bundle.
        if (getIntent().getExtras() != null) {
            questionBean = getIntent().getExtras().getParcelable("userQuestionBean");
        }
        if (questionBean != null) {
            fillSubject();
            loadReplies();
        }
    }

    private void fillSubject() {
        // Each field is set only when it is non-empty, so an empty value keeps the text the layout
        // already has.
        if (!TextUtils.isEmpty(questionBean.getSUBJECT_TITLE())) {
            txtSubjectTitle.setText(questionBean.getSUBJECT_TITLE());
        }
        if (!TextUtils.isEmpty(questionBean.getSUBJECT_CONTENT())) {
            // Content is rendered by RichText rather than set as plain text, so markup in the
            // stored content is displayed.
            RichText.from(questionBean.getSUBJECT_CONTENT()).into(txtContent);
        }
        if (!TextUtils.isEmpty(questionBean.getREALNAME())) {
            txtRealName.setText(questionBean.getREALNAME());
        }
        if (!TextUtils.isEmpty(questionBean.getCREATED_DT())) {
            txtTime.setText(questionBean.getCREATED_DT());
        }
        if (!TextUtils.isEmpty(questionBean.getREPLY_COUNT())) {
            txtReplyCount.setText(questionBean.getREPLY_COUNT());
        }
    }

    private void loadReplies() {
        // Callers check questionBean first, because this reads its subject id. Nothing happens
        // when the presenter was not injected.
        if (mPresenter != null) {
            mPresenter.loadReplies(questionBean.getSUBJECT_ID());
        }
    }

    /**
     * Receives events posted with the "StudyQuestionComment" tag. The content is URL-encoded in
     * UTF-8, so "a b&c" is sent as "a+b%26c".
     */
    @Subscriber(tag = "StudyQuestionComment")
    private void updateWithTag(StudyQuestionCommentEvent event) {
        try {
            if (mPresenter != null) {
                mPresenter.submitReply(subjectId, URLEncoder.encode(event.getContent(), "UTF-8"), replyId, AppConfig.userId);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showCommentEmpty() {
        loading.showError();
    }

    @Override
    public void showReplies(List<StudyQuestionReplyBean> bean) {
        // A null or empty list shows the empty text, and the adapter keeps its current rows.
        if (bean == null || bean.size() == 0) {
            loading.showEmpty();
            return;
        }
        // setNewData replaces the rows rather than appending to them.
        adapter.setNewData(bean);
        loading.showContent();
    }

    @Override
    public void showSubmitResult(boolean result) {
        // The keyboard is hidden and the dialog is closed whether or not the submit worked. The
        // isAdded check avoids dismissing a dialog that was never shown.
        hideKeyboard();
        if (commentFragment != null && commentFragment.isAdded()) {
            commentFragment.dismiss();
        }
        // The list is reloaded only on success, so the new reply appears.
        if (result) {
            loadReplies();
        }
    }

    public void hideKeyboard() {
        // Uses the decor view's window token so the keyboard is hidden whichever view holds focus.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(
                getWindow().getDecorView().getWindowToken(), 0);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyQuestionDetailComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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
