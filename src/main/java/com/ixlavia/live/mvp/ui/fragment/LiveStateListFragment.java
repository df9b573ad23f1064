/*
 * Shows a paged, pull-to-refresh list of live sessions filtered by a live type taken from the
 * fragment arguments. initData wires the RecyclerView, adapter, swipe layout and retry button,
 * then requests the first page through the injected presenter. The presenter reports back through
 * showStateList, onLoadFailed and hideLoading. pageIndex is the page the next request asks for: it
 * advances only after a successful non-empty load and returns to 1 on refresh or retry.
 */
package com.ixlavia.live.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.DividerLine;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.live.R;
import com.ixlavia.live.R2;
import com.ixlavia.live.di.LiveStateListComponent;
import com.ixlavia.live.di.module.LiveStateListModule;
import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.ixlavia.live.mvp.presenter.LiveStateListPresenter;
import com.ixlavia.live.mvp.ui.activity.LiveStudyDetailActivity;
import com.ixlavia.live.mvp.ui.adapter.LiveStateListAdapter;
import com.jess.arms.di.component.AppComponent;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * 直播学习列表
 */
public class LiveStateListFragment extends BaseFragment<LiveStateListPresenter> implements LiveStateListContract.View2 {

    @BindView(R2.id.recylerView)
    RecyclerView mRecylerView;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.swipeLayout)
    SwipeRefreshLayout mSwipeLayout;

    private View rootView;

    private LiveStateListAdapter adapter;

    /**
     * Starts at 1; it always names the next page to request, not the last one shown.
     */
    private int pageIndex = 1;
    private String liveType;

    /**
     * Passes liveType through the argument Bundle so it can be read back again in initData.
     */
    public static LiveStateListFragment newInstance(String liveType) {
        LiveStateListFragment fragment = new LiveStateListFragment();
        Bundle args = new Bundle();
        args.putString("live_type", liveType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) parent.removeView(rootView);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.live_fragment_live_state_list, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // liveType stays null when the fragment was built without arguments; the null is still
        // passed to the presenter and to the detail screen.
        if (getArguments() != null) {
            liveType = getArguments().getString("live_type");
        }

        DividerLine dividerLine = new DividerLine(1);
        dividerLine.setSize(1);
        // ARGB colour: fully opaque alpha with a light grey RGB value.
        dividerLine.setColor(0xFFDDDDDD);
        mRecylerView.addItemDecoration(dividerLine);
        mRecylerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView
                .VERTICAL, false));
        adapter = new LiveStateListAdapter();
        adapter.setLoadMoreView(new CustomLoadMoreView());
        mRecylerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail screen for the tapped item, passing along the same liveType the
                // list was loaded with.
                LiveStudyDetailActivity.start(getContext(), (LiveStateInfoBean) adapter.getItem
                        (position), liveType);
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests pageIndex as it stands, which showStateList has already moved past the
                // last loaded page.
                requestPage();
            }
        }, mRecylerView);

        mSwipeLayout.setColorSchemeResources(R.color.color_app);
        mSwipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply replace the adapter data via setNewData rather
                // than append to it.
                pageIndex = 1;
                requestPage();
            }
        });
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shows the loading state and restarts from page 1 after a first-page error.
                mLoadingLayout.showLoading();
                pageIndex = 1;
                requestPage();
            }
        });

        requestPage();
    }

    private void requestPage() {
        // mPresenter is only set once setupFragmentComponent has injected it; if it is absent, no
        // request is sent.
        if (mPresenter != null) {
            mPresenter.fetchStateList(liveType, pageIndex);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module holding this fragment as the view, then injects the
        // presenter into mPresenter.
        LiveStateListComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .liveStateListModule(new LiveStateListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner once a request finishes, but only if the spinner is
        // running.
        if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
            mSwipeLayout.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void onLoadFailed() {
        // A first-page failure replaces the list with the error state, whose retry button reloads
        // page 1. A later-page failure marks load-more as failed, leaving pageIndex unchanged so
        // the next attempt asks for the same page.
        if (pageIndex == 1) {
            mLoadingLayout.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showStateList(List<LiveStateInfoBean> data, int totalPages) {
        // Null data shows the empty state on any page, and so does an empty first page. In both
        // cases pageIndex does not advance.
        if (data == null || (pageIndex == 1 && data.size() == 0)) {
            mLoadingLayout.showEmpty();
        } else {
            if (pageIndex == 1) {
                adapter.setNewData(data);
                mLoadingLayout.showContent();
            } else {
                adapter.addData(data);
            }
            // Example with totalPages 3: pages 1 and 2 call loadMoreComplete, and page 3 calls
            // loadMoreEnd because 3 >= 3. pageIndex ends at 4.
            if (pageIndex >= totalPages) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // Advanced only here, after a successful load, so a failed page is requested again on
            // retry.
            pageIndex++;
        }
    }
}
