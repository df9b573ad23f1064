/*
 * Lists notices in a pull-to-refresh list backed by an injected presenter, with a search box that
 * queries by keyword. The screen requests data through loadNoticeIndex(keyword, page), and the
 * presenter answers through showNotices, showEmptyView, showMessage and hideLoading. The shared
 * fields page and isSearching decide whether a reply replaces the list or extends it. Tapping an
 * item marks it read, opens the detail screen with the bean as the "noticeBean" extra, and passes
 * the position and bulletin id to the presenter.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.DaggerStudyNoticeIndexComponent;
import com.ixlavia.study.mvp.contract.StudyNoticeContract;
import com.ixlavia.study.mvp.model.bean.StudyNoticeBean;
import com.ixlavia.study.mvp.presenter.StudyNoticeIndexPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyNoticeIndexAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class StudyNoticeIndexActivity extends BaseActivity<StudyNoticeIndexPresenter> implements SwipeRefreshLayout.OnRefreshListener, StudyNoticeContract.View2 {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.txt_seachStr)
    EditText txtSeachStr;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;

    public StudyNoticeIndexAdapter adapter;
    /**
     * Page number sent with the next request. It starts at 1, and refresh, retry and search each
     * reset it to 1.
     */
    private int page = 1;

    /**
     * When true, results replace the list. When false, they are appended to it, except that page 1
     * always replaces it.
     */
    private boolean isSearching = false;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_notice_index;
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // mPresenter is injected here. Until that happens it is null, which is why every call into
        // it below checks for null first.
        DaggerStudyNoticeIndexComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        titleBar.getCenterTextView().setText("通知公告");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) finish();
            }
        });

        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry shows the spinner, reloads page 1 with an empty keyword, and then leaves search
        // mode.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                page = 1;
                loadNotices();
                isSearching = false;
            }
        });

        StudyDividerLine decoration = new StudyDividerLine(1);
        decoration.setSize(1);
        decoration.setColor(0xFFDDDDDD);
        refresh.setColorSchemeResources(R.color.color_app);
        refresh.setOnRefreshListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(decoration);
        adapter = new StudyNoticeIndexAdapter();
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The typed adapter field is used rather than the callback argument so that
                // getItem returns a StudyNoticeBean directly.
                StudyNoticeBean bean = StudyNoticeIndexActivity.this.adapter.getItem(position);
                StudyNoticeIndexActivity.this.adapter.markAsRead(position);
                Intent intent = new Intent(StudyNoticeIndexActivity.this, StudyNoticeInfoActivity.class);
                intent.putExtra("noticeBean", bean);
                startActivity(intent);
                if (mPresenter != null) {
                    mPresenter.loadUnreadNotice(position, bean.getBULLETIN_ID());
                }
            }
        });

        // Only the search IME action starts a query. Returning false leaves the editor's default
        // handling in place.
        txtSeachStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    isSearching = true;
                    page = 1;
                    if (mPresenter != null) {
                        // A search always requests page 1, and the post-increment leaves page at
                        // 2. Example: page is reset to 1, the request sends "1", and page becomes
                        // 2.
                        mPresenter.loadNoticeIndex(txtSeachStr.getText().toString(), "" + page++);
                    }
                }
                return false;
            }
        });

        loadNotices();
    }

    /**
     * Loads the unfiltered list (empty keyword) for the current page.
     */
    private void loadNotices() {
        if (mPresenter != null) {
            mPresenter.loadNoticeIndex("", "" + page);
        }
    }

    /**
     * Switches the loading layout to its error state, whose retry listener reloads page 1.
     */
    @Override
    public void showEmptyView() {
        loading.showError();
    }

    /**
     * Left empty; the unread count is not shown on this screen.
     */
    @Override
    public void showUnreadCount(int count) {
    }

    /**
     * An empty reply shows the empty state and leaves the current rows untouched. Otherwise the
     * reply replaces the list while searching or on page 1, and is appended in every other case.
     * Example: after a search, page is 2 but isSearching is true, so the results replace the list.
     */
    @Override
    public void showNotices(List<StudyNoticeBean> beans) {
        if (beans.size() == 0) {
            loading.showEmpty();
        } else {
            if (isSearching || page == 1) {
                adapter.setNewData(beans);
            } else {
                adapter.addData(beans);
            }
            loading.showContent();
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads page 1 unfiltered and clears search mode, so the reply replaces
        // the list through the page == 1 branch.
        page = 1;
        loadNotices();
        isSearching = false;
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
        // Stops the pull-to-refresh spinner, but only when one is running.
        if (refresh != null && refresh.isRefreshing()) {
            refresh.setRefreshing(false);
        }
    }


}
