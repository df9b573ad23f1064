/*
 * Lists users for one of five list types chosen by the "type" extra, with pull-to-refresh, paging
 * and follow buttons. type picks the title and which presenter method loadData calls, and id is
 * sent with the three keyed types. pageNo drives paging: reset to 1 on refresh or retry, sent with
 * each request, raised by showMember only when rows arrive. refreshMember and showMember read it
 * to choose between full-screen LoadingLayout states and the adapter's load-more footer. Follow
 * results patch one row by uid.
 */
package com.ixlavia.community.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.di.DaggerSnsMemberComponent;
import com.ixlavia.community.dagger.MemberModule;
import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.bean.SnsMemberBean;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.presenter.SnsMemberPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsMemberAdapter;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Reachable through ARouter at RouterHub.SnsMember. start() opens it directly with the same "type"
 * and "id" extras.
 */
@Route(path = RouterHub.SnsMember)
public class SnsMemberActivity extends BaseActivity<SnsMemberPresenter> implements MemberContract.View2 {

    @BindView(R.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private SnsMemberAdapter adapter;
    /**
     * Next page to request, starting at 1. On page 1, showMember replaces the adapter's data; on
     * later pages it appends.
     */
    private int pageNo = 1;
    private String id;
    private String type;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.community.R.layout.sns_activity_sns_member;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injection supplies mPresenter with this activity as its View2, through MemberModule.
        // Until it runs, mPresenter is null, and loadData does nothing.
        DaggerSnsMemberComponent
                .builder()
                .appComponent(appComponent)
                .memberModule(new MemberModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Null check on the bound view, then stops the pull-to-refresh spinner only if it is
        // running.
        if (mSwipeRefresh != null && mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent() != null) {
            type = getIntent().getStringExtra("type");
            id = getIntent().getStringExtra("id");
        }
        // An unmatched or missing type leaves the title unchanged, and loadData will request
        // nothing.
        if (TextUtils.equals(type, "weibo_digg_list")) {
            mTitlebar.getCenterTextView().setText("点赞列表");
        } else if (TextUtils.equals(type, "weiba_member_list")) {
            mTitlebar.getCenterTextView().setText("成员");
        } else if (TextUtils.equals(type, "post_digg_list")) {
            mTitlebar.getCenterTextView().setText("点赞列表");
        } else if (TextUtils.equals(type, "follow")) {
            mTitlebar.getCenterTextView().setText("我的关注");
        } else if (TextUtils.equals(type, "follower")) {
            mTitlebar.getCenterTextView().setText("我的粉丝");
        }
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });
        ImageLoader loader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SnsMemberAdapter(this, loader);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The view id is checked first, so requireLogin is reached only for taps on
                // image_add.
                if (view.getId() == com.ixlavia.community.R.id.image_add
                        && AccessUtils.requireLogin(SnsMemberActivity.this)) {
                    // When AccessUtils.isLevelOneOrThree accepts the member's is_follow value (shown
                    // as followed) the tap unfollows; otherwise it follows.
                    if (AccessUtils.isLevelOneOrThree(
                            SnsMemberActivity.this.adapter.getData().get(position).getIs_follow())) {
                        // The result comes back through showUnfollowResult on success or showError
                        // on failure.
                        mPresenter.removeMember(SnsMemberActivity.this.adapter.getData().get(position).getUid());
                    } else {
                        mPresenter.addMember(SnsMemberActivity.this.adapter.getData().get(position).getUid());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A row tap opens that member's detail page by uid.
                SnsMemberBean bean = SnsMemberActivity.this.adapter.getItem(position);
                SnsUserDetailActivity.start(SnsMemberActivity.this, bean.getUid());
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the page pageNo already points to, since showMember advanced it after
                // the previous page.
                loadData();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setColorSchemeResources(com.ixlavia.community.R.color.color_app);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the next showMember replace the list rather than append to
                // it.
                pageNo = 1;
                loadData();
            }
        });
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry listener belongs to the full-screen error state that refreshMember
                // shows for page 1. It shows loading again and restarts from page 1.
                mLoadingLayout.showLoading();
                pageNo = 1;
                loadData();
            }
        });
        // First request, for page 1.
        loadData();
    }

    /**
     * Routes the request to one presenter method by type. Only the first three types pass id; the
     * two others send just the page number.
     */
    private void loadData() {
        if (mPresenter != null) {
            if (TextUtils.equals(type, "weibo_digg_list")) {
                mPresenter.loadMemberDataByKey(pageNo, id);
            } else if (TextUtils.equals(type, "weiba_member_list")) {
                mPresenter.loadMemberSummaryByKey(pageNo, id);
            } else if (TextUtils.equals(type, "post_digg_list")) {
                mPresenter.updateMemberState(pageNo, id);
            } else if (TextUtils.equals(type, "follow")) {
                mPresenter.loadMemberData(pageNo);
            } else if (TextUtils.equals(type, "follower")) {
                mPresenter.loadMemberSummary(pageNo);
            }
        }
    }

    /**
     * Failure path for a page request. pageNo is not advanced, so retrying re-requests the same
     * page: a failed page 1 shows the full-screen error, and later pages show the footer's failure
     * state.
     */
    @Override
    public void refreshMember() {
        if (pageNo == 1) {
            mLoadingLayout.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    /**
     * Example: with total 25 and 10 rows per page, pages 1 and 2 leave 10 and 20 rows, which calls
     * loadMoreComplete, and page 3 reaches 25, which calls loadMoreEnd. If total never equals the
     * row count exactly, paging stops at the first empty page instead.
     */
    @Override
    public void showMember(SnsMemberDataBean bean) {
        if (bean != null && bean.getList() != null && bean.getList().size() != 0) {
            if (pageNo == 1) {
                adapter.setNewData(bean.getList());
                mLoadingLayout.showContent();
            } else {
                adapter.addData(bean.getList());
            }
            if (bean.getTotal() == adapter.getData().size()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            pageNo++;
        } else if (pageNo == 1) {
            mLoadingLayout.showEmpty();
        } else {
            adapter.loadMoreEnd();
        }
    }

    @Override
    public void showMemberFollowed(String id) {
        // Marks the matching row followed (is_follow 1) and redraws the whole list so its button
        // updates.
        adapter.findMemberByUid(id).setIs_follow(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowResult(String mseeage) {
        // Follow failure shows the fixed text 关注失败 ("follow failed").
        disPlayFailMsg("关注失败");
    }

    @Override
    public void showUnfollowResult(String id) {
        // Marks the matching row not followed (is_follow 2), the value the tap handler then treats
        // as a follow action.
        adapter.findMemberByUid(id).setIs_follow(2);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String errorInfo) {
        // Shows the fixed text 取消关注失败 ("unfollow failed"), matching the unfollow request path.
        disPlayFailMsg("取消关注失败");
    }

    /**
     * Puts the two extras that initData reads. type must be one of the five strings it checks for
     * the list to load.
     */
    public static void start(Context context, String type, String id) {
        Intent intent = new Intent(context, SnsMemberActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }
}
