/*
 * Shows a paged list of live sessions with pull-to-refresh, load-more and a full-screen loading,
 * error and empty state, and opens a session's detail on tap. Launch extras are copied into the
 * static AppConfig fields, which both this screen and the detail screen read, and onDestroy clears
 * them again. The page counter drives the flow: requestPage asks the presenter for the current
 * page, showLiveAction fills or appends the list and advances the counter, and onLoadFailed uses
 * the counter to choose between the error screen and a load-more failure.
 */
package com.ixlavia.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.di.LiveActionComponent;
import com.ixlavia.live.di.module.LiveActionModule;
import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.bean.LiveActionContentBean;
import com.ixlavia.live.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.live.mvp.presenter.LiveActionPresenter;
import com.ixlavia.live.mvp.ui.adapter.LiveActionAdapter;
import com.ixlavia.ouc.R;
import com.jess.arms.http.imageloader.ImageLoader;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * 直播活动列表页面
 */
@Route(path = "/Live/LiveActionActivity")
public class LiveActionActivity extends BaseActivity<LiveActionPresenter> implements LiveActionContract.View2 {

    @BindView(R.id.titlebar)
    CommonTitleBar titlebar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.loadingLayout)
    LoadingLayout loadingLayout;

    private LiveActionAdapter adapter;
    /**
     * Next page to request, starting at 1. Refresh and retry reset it to 1, and it is incremented
     * only after a page arrives in showLiveAction.
     */
    private int page = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveActionComponent
                .builder()
                .appComponent(appComponent)
                .liveActionModule(new LiveActionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.live.R.layout.live_activity_live_action_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        DataStatisticsHelper.getInstance().recordLogs("app_live_list");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_live_list");
        // A missing key stores null in the matching AppConfig field.
        if (getIntent().getExtras() != null) {
            AppConfig.termCourseId = getIntent().getExtras().getString("TERMCOURSE_ID");
            AppConfig.courseId = getIntent().getExtras().getString("COURSE_ID");
            AppConfig.classId = getIntent().getExtras().getString("CLASS_ID");
            AppConfig.userId = getIntent().getExtras().getString("USER_ID");
            AppConfig.userName = getIntent().getExtras().getString("USER_NAME");
            AppConfig.phone = getIntent().getExtras().getString("Phone");
        }

        titlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action code 2 closes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });

        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter is created before any listener can call requestPage, so that method's
        // adapter check passes from here on.
        adapter = new LiveActionAdapter(this, imageLoader);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read through the activity's field and cast to LiveActionContentBean.
                // Its id reaches the detail screen as the "live_id" extra.
                if (LiveActionActivity.this.adapter.getItem(position) != null) {
                    LiveDetailActivity.start(LiveActionActivity.this, ((LiveActionContentBean) LiveActionActivity.this.adapter.getItem(position)).getId());
                }
            }
        });

        // Passing the RecyclerView lets the adapter fire this callback itself when the list
        // scrolls to its load-more footer.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestPage();
            }
        }, recyclerView);

        swipeRefresh.setColorSchemeResources(com.ixlavia.live.R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With page reset to 1, showLiveAction replaces the list instead of appending to
                // it.
                page = 1;
                requestPage();
            }
        });
        loadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry comes from the full-screen error state, so the loading view is shown again
                // while page 1 is fetched.
                loadingLayout.showLoading();
                page = 1;
                requestPage();
            }
        });

        requestPage();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner after a request ends. The null check covers a call
        // that arrives after the views are unbound.
        if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void onLoadFailed() {
        // A failure on page 1 means nothing is listed yet, so the whole screen shows the error
        // view with its retry button. On later pages the list stays and only the footer reports
        // the failure.
        if (page == 1) {
            loadingLayout.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showLiveAction(LiveActionDataBean liveActionDataBean) {
        // A null response, page info or content list shows the empty view and leaves page
        // unchanged.
        if (liveActionDataBean == null || liveActionDataBean.getPageInfo() == null || liveActionDataBean.getPageInfo().getContent() == null) {
            loadingLayout.showEmpty();
            return;
        }
        if (page == 1) {
            adapter.setNewData(liveActionDataBean.getPageInfo().getContent());
            loadingLayout.showContent();
        } else {
            adapter.addData(liveActionDataBean.getPageInfo().getContent());
        }
        // Example: with 3 total pages, after page 3 is shown, 3 >= 3 ends load-more. After page 2
        // the footer is re-armed and page becomes 3.
        if (page >= liveActionDataBean.getPageInfo().getTotalPages()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        page++;
    }

    private void requestPage() {
        // The request is skipped until the presenter and adapter exist, and it always uses the
        // shared AppConfig.userId.
        if (mPresenter == null) return;
        if (adapter == null) return;
        mPresenter.fetchLiveAction(AppConfig.userId, page);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared launch values are cleared after super.onDestroy, so any later reader of
        // AppConfig sees null.
        AppConfig.termCourseId = null;
        AppConfig.courseId = null;
        AppConfig.classId = null;
        AppConfig.userId = null;
        AppConfig.userName = null;
        AppConfig.phone = null;
    }
}
