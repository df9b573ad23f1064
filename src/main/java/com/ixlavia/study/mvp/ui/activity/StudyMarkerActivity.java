/*
 * Shows a searchable, paged list of study markers with pull-to-refresh and load-more. Each request
 * goes through the presenter with the saved search text and the current page number, and the
 * presenter answers through showMarkers, showLoadFailed and hideLoading. pageIndex is the shared
 * paging state: refresh, retry and a new search reset it to 1, load-more adds 1, and showMarkers
 * replaces the list for page 1 and appends for later pages. The LoadingLayout switches among
 * loading, content, empty and error views.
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
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.ixlavia.study.di.component.DaggerStudyMarkerComponentImpl;
import com.ixlavia.study.mvp.contract.StudyMarkerContract;
import com.ixlavia.study.mvp.model.bean.StudyMarkerBean;
import com.ixlavia.study.mvp.presenter.StudyMarkerPresenter;
import com.ixlavia.study.mvp.ui.adapter.StudyMarkerAdapter;
import com.ixlavia.study.widget.StudyDividerLine;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

public class StudyMarkerActivity extends BaseActivity<StudyMarkerPresenter>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener, StudyMarkerContract.View2 {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.txt_seachStr)
    XEditText txtSeachStr;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh)
    SwipeRefreshLayout refresh;
    @BindView(R.id.loading)
    LoadingLayout loading;

    /**
     * One-based page number of the last request sent; showMarkers reads it to choose between
     * replacing and appending.
     */
    private int pageIndex = 1;
    /**
     * Last search text submitted from the keyboard, empty until the first search.
     */
    private String searchText = "";
    public StudyMarkerAdapter adapter;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_marker;
    }

    /**
     * 获取书签列表数据
     */
    private void requestMarkers() {
        if (mPresenter != null) {
            // Paging requests send the last submitted search text, so refresh and load-more keep
            // the current filter.
            mPresenter.loadMarkers(searchText, pageIndex + "");
        }
    }

    @Override
    public void showLoadFailed() {
        loading.showError();
    }

    @Override
    public void showMarkers(String totalPageOfResource, List<StudyMarkerBean> markers) {
        //如果有数据的话，就展示
        if (!(markers == null || markers.size() == 0)) {
            // Page 1 replaces the list and turns load-more back on; later pages append to it.
            if (pageIndex == 1) {
                adapter.setNewData(markers);
                adapter.setEnableLoadMore(true);
            } else {
                adapter.addData(markers);
            }
            adapter.loadMoreComplete();
            if (!TextUtils.isEmpty(totalPageOfResource)) {
                try {
                    // Paging stops once the page just shown reaches the server's page count: with
                    // totalPageOfResource "3", showing page 3 disables load-more while page 2
                    // leaves it on. A non-numeric count is caught and printed, and load-more stays
                    // as it was.
                    if (pageIndex >= Integer.parseInt(totalPageOfResource)) {
                        adapter.setEnableLoadMore(false);
                        adapter.loadMoreEnd();
                    }
                } catch (Exception w) {
                    w.printStackTrace();
                }
            }
            loading.showContent();
        } else {
            // An empty first page leaves the adapter's data untouched. An empty later page
            // closes paging if the page count is reached and ends load-more.
            if (pageIndex == 1) {
                // An empty first page shows the empty view and marks the load-more as failed.
                loading.showEmpty();
                adapter.loadMoreFail();
            } else {
                if (!TextUtils.isEmpty(totalPageOfResource)) {
                    try {
                        if (pageIndex >= Integer.parseInt(totalPageOfResource)) {
                            adapter.setEnableLoadMore(false);
                            adapter.loadMoreEnd();
                        }
                    } catch (Exception w) {
                        w.printStackTrace();
                    }
                }
                // An empty later page always ends load-more, whether or not the page count check
                // above ran.
                adapter.loadMoreEnd();
            }
        }
    }

    /**
     * 搜索内容
     */
    public void searchMarkers() {
        // Hides the soft keyboard from the focused view before searching.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        String txtsearchstr = txtSeachStr.getText().toString().trim();
        // Saving the text makes later refresh and load-more requests keep this filter; the caller
        // sets pageIndex beforehand, and the editor action sets it to 1.
        searchText = txtsearchstr;
        if (mPresenter != null) {
            mPresenter.loadMarkers(txtsearchstr, pageIndex + "");
        }
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner only when it is showing.
        if (refresh != null && refresh.isRefreshing())
            refresh.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("学习书签");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {

            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        loading.setErrorText(getResources().getString(R.string.api_error));
        loading.setEmptyText(getResources().getString(R.string.error_text));
        // Retry starts over from page 1 with load-more re-enabled, showing the loading view while
        // the request runs.
        loading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loading.showLoading();
                pageIndex = 1;
                adapter.setEnableLoadMore(true);
                requestMarkers();
            }
        });
        // Divider of size 1 in the given color, added between list rows further down.
        StudyDividerLine dividerLine = new StudyDividerLine(1);
        dividerLine.setSize(1);
        dividerLine.setColor(0xffdddddd);
        refresh.setColorSchemeColors(Color.parseColor("#0177d9"));
        refresh.setOnRefreshListener(this);

        txtSeachStr.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action triggers a search; returning false leaves the event to
                // the default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    searchMarkers();
                }
                return false;
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(dividerLine);
        adapter = new StudyMarkerAdapter();
        adapter.openLoadAnimation();
        // The load-more listener is attached along with the RecyclerView before the adapter is set
        // on it, and disableLoadMoreIfNotFullPage keeps load-more from firing when the first page
        // does not fill the screen.
        adapter.setOnLoadMoreListener(this, recyclerView);
        adapter.setEnableLoadMore(true);
        adapter.disableLoadMoreIfNotFullPage();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

        // First request: page 1 with the empty search text.
        requestMarkers();
    }

    @Override
    public void onLoadMoreRequested() {
        // pageIndex moves to the next page before the request, so showMarkers treats the answer as
        // a later page and appends it.
        pageIndex++;
        requestMarkers();
    }

    @Override
    public void onRefresh() {
        // Refresh keeps the saved search text but starts again at page 1 with load-more
        // re-enabled.
        pageIndex = 1;
        adapter.setEnableLoadMore(true);
        requestMarkers();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerStudyMarkerComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }
}
