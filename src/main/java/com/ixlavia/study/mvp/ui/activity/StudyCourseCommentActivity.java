/*
 * Shows a paged list of comments for one task and lets the user post a new one. Pages are
 * requested through the injected presenter with taskId and a 1-based pageIndex, and the presenter
 * answers through showComments, showCommentError, showSubmitSuccess and hideLoading. pageIndex is
 * the shared cursor: pull-to-refresh, the retry button and a successful post reset it to 1 and
 * turn load-more back on, while scrolling to the list's end increments it. initData must create
 * the adapter before the first loadComments call, because the presenter's callbacks write into it.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.StudyCourseCommentComponentImpl;
import com.ixlavia.study.mvp.contract.StudyCourseCommentContract;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;
import com.ixlavia.study.mvp.presenter.StudyCourseCommentPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyCourseCommentAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class StudyCourseCommentActivity extends BaseActivity<StudyCourseCommentPresenter> implements SwipeRefreshLayout.OnRefreshListener,
        BaseQuickAdapter.RequestLoadMoreListener, StudyCourseCommentContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;
    @BindView(R.id.edt_reply)
    EditText edtReply;
    @BindView(R.id.txt_reply)
    TextView txtReply;

    /**
     * The 1-based page number sent to the presenter; page 1 replaces the list and later pages
     * append to it.
     */
    private int pageIndex = 1;
    private StudyCourseCommentAdapter adapter;
    /**
     * Read from the "TaskId" extra and stays null when the intent has no extras; it is passed
     * unchanged to both loading and submitting.
     */
    private String taskId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        StudyCourseCommentComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_course_comment;
    }

    /**
     * Turns the page number into a string for the presenter, and does nothing if injection left no
     * presenter.
     */
    private void loadComments() {
        if (mPresenter != null) {
            mPresenter.loadComments(taskId, pageIndex + "");
        }
    }

    /**
     * After a post, clears the input and reloads from page 1, so the list is rebuilt from a fresh
     * first page.
     */
    @Override
    public void showSubmitSuccess() {
        disPlayGeneralMsg("评论成功");

        edtReply.setText("");
        pageIndex = 1;
        adapter.setEnableLoadMore(true);
        loadComments();
    }

    /**
     * pageSize is parsed as the total page count: with pageSize "3", reaching pageIndex 3 turns
     * load-more off and shows the end footer. If parsing fails, the exception is only printed and
     * load-more stays on.
     */
    @Override
    public void showComments(String pageSize, List<StudyCourseCommentSubBean> beans) {
        // An empty first page means there are no comments at all and shows the empty state; an
        // empty later page ends paging only once pageIndex has reached the count.
        if (beans == null || beans.size() == 0) {
            if (pageIndex != 1) {
                if (!TextUtils.isEmpty(pageSize)) {
                    try {
                        int count = Integer.parseInt(pageSize);
                        if (pageIndex >= count) {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreEnd();
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                loading.showEmpty();
                adapter.loadMoreFail();
            }
            return;
        }

        // Page 1 replaces the data, so a refresh does not duplicate rows.
        if (pageIndex == 1) {
            adapter.setNewData(beans);
            adapter.setEnableLoadMore(true);
        } else {
            adapter.addData(beans);
        }
        // Finishes the footer's loading state before the end-of-data check below can switch it to
        // the end footer.
        adapter.loadMoreComplete();

        if (!TextUtils.isEmpty(pageSize)) {
            try {
                int count = Integer.parseInt(pageSize);
                if (pageIndex >= count) {
                    adapter.setEnableLoadMore(false);
                    adapter.loadMoreEnd();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        loading.showContent();

    }

    @Override
    public void showCommentError() {
        loading.showError();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner; the null check covers a call made after the views are
     * unbound.
     */
    @Override
    public void hideLoading() {
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        titleBar.getCenterTextView().setText("课程评论");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                // Only action code 2 from the title bar closes the screen, and any other action is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry restarts at page 1 with load-more turned back on, just as a pull-to-refresh does.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                pageIndex = 1;
                adapter.setEnableLoadMore(true);
                loadComments();
            }
        });

        refresh.setColorSchemeColors(Color.parseColor("#3392ff"));
        refresh.setOnRefreshListener(this);

        StudyDividerLine itemDecoration = new StudyDividerLine(1);
        itemDecoration.setSize(1);
        itemDecoration.setColor(0xffdddddd);
        recyclerView.addItemDecoration(itemDecoration);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter has to exist before loadComments runs, because the presenter's callbacks
        // write into it.
        adapter = new StudyCourseCommentAdapter(this, imageLoader);
        adapter.openLoadAnimation();
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        // Keeps the load-more footer from firing when the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

        if (getIntent().getExtras() != null) {
            taskId = getIntent().getExtras().getString("TaskId");
        }

        loadComments();
    }

    /**
     * Called by the adapter when the list reaches its footer; it moves the cursor on and fetches
     * the next page.
     */
    @Override
    public void onLoadMoreRequested() {
        pageIndex++;
        loadComments();
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        adapter.setEnableLoadMore(true);
        loadComments();
    }

    /**
     * Rejects empty or whitespace-only text, then hides the keyboard and sends the trimmed text
     * percent-encoded as UTF-8.
     */
    @OnClick(R.id.txt_reply)
    public void onViewClicked() {
        if (TextUtils.isEmpty(edtReply.getText().toString().trim())) {
            disPlayGeneralMsg("评论内容不能为空");
            return;
        }

        try {
            hideKeyboard();

            if (mPresenter != null) {
                mPresenter.submitComment(taskId, URLEncoder.encode(edtReply.getText().toString().trim(), "UTF-8"));
            }

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform supports, so this branch is not expected to
            // run.
            e.printStackTrace();
        }

    }

    /**
     * Hides the soft keyboard with the decor view's window token, so it works whichever field has
     * focus.
     */
    public void hideKeyboard() {
        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView()
                .getWindowToken(), 0);
    }
}
