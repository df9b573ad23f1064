/*
 * Lists one user's posts vertically and loads them page by page through the injected presenter,
 * with load-more at the bottom. The uid and an optional isSelf flag come from the fragment's
 * arguments. initData builds the list, the load-more listener and the retry button, then requests
 * the page in pageIndex. showUserWeibo receives each page, replaces or appends it depending on
 * pageIndex, and advances pageIndex only for non-null results. refreshWeibo uses the same field to
 * choose between a full-page error and a load-more failure.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.di.DaggerSnsUserWeiboComponent;
import com.ixlavia.community.dagger.UserWeiboModule;
import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.bean.SnsUserWeiboBean;
import com.ixlavia.community.mvp.presenter.SnsUserWeiboPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsFocusAdapter;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;

import ezy.ui.layout.LoadingLayout;

/**
 * 个人主页微博Fragment
 */
public class SnsUserWeiboFragment extends BaseFragment<SnsUserWeiboPresenter> implements WeiboContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    private SnsFocusAdapter adapter;
    private String uid;
    //页码
    private int pageIndex = 1;
    /**
     * Read from the "isSelf" argument with false as default; newInstance stores only uid, so it is
     * false for fragments built that way.
     */
    private boolean isSelf;
    private View rootView;


    public static SnsUserWeiboFragment newInstance(String uid) {
        SnsUserWeiboFragment fragment = new SnsUserWeiboFragment();
        Bundle args = new Bundle();
        args.putString("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Requests whatever pageIndex holds, so callers set pageIndex before calling.
     */
    private void loadPage() {
        if (mPresenter == null) {
            return;
        }

        // showUserWeibo and refreshWeibo use adapter, so no request is sent before initData has
        // created it.
        if (adapter == null) {
            return;
        }
        mPresenter.loadUserWeibo(uid, pageIndex);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
        } else {
            rootView = inflater.inflate(com.ixlavia.community.R.layout.sns_fragment_sns_user_weibo, container, false);
        }
        return rootView;
    }

    /**
     * pageIndex 1 means nothing has been delivered, so the full-page error with its retry is
     * shown; otherwise only the load-more footer shows the failure.
     */
    @Override
    public void refreshWeibo() {
        if (pageIndex == 1) {
            mLoadingLayout.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            uid = getArguments().getString("uid");
            isSelf = getArguments().getBoolean("isSelf",false);
        }
        ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SnsFocusAdapter(getActivity(), imageLoader);
        if(isSelf){
            adapter.setShowFollow(false);
        }
        adapter.setShowFollow(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        // Requests the current pageIndex, which showUserWeibo has already advanced past the last
        // delivered page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                // Reset before loadPage because loadPage reads the field; without it, retry would
                // ask for the page after the last one received.
                pageIndex = 1;
                loadPage();
            }
        });
        // On the first run pageIndex is still 1 from its initializer, so this loads the first
        // page.
        loadPage();
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSnsUserWeiboComponent
                .builder()
                .appComponent(appComponent)
                .userWeiboModule(new UserWeiboModule(this))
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
    public boolean immersionBarEnabled() {
        return false;
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void showUserWeibo(SnsUserWeiboBean data) {
        // A null result shows the empty view and leaves pageIndex unchanged, so the next request
        // repeats the same page.
        if (data != null) {
            // An empty later page marks the end of the load-more, so scrolling requests no further
            // pages.
            if (data.getList() == null||data.getList().size()<=0){
                // Nothing has been shown yet, so an empty first page switches the whole area to
                // the empty view.
                if (pageIndex==1){
                    mLoadingLayout.showEmpty();
                }else{
                    adapter.loadMoreEnd();
                }
            }else{
                //下一页还有数据
                if (pageIndex == 1) {
                    adapter.setNewData(data.getList());
                } else {
                    adapter.addData(data.getList());
                }
                // The accumulated count is compared with the total. For example, a total of 25
                // delivered as pages of 20 and 5 ends paging.
                if (adapter.getData().size() >= data.getTotal()) {
                    //填装完成
                    adapter.loadMoreEnd();
                } else {
                    adapter.loadMoreComplete();
                }
                mLoadingLayout.showContent();
            }

            // Advanced for every non-null response, including empty ones.
            pageIndex++;
        } else {
            mLoadingLayout.showEmpty();
        }

    }
}
