/*
 * Shows a paged feed of posts for one topic, named by the "topicName" extra, under a header with
 * the topic's share count and picture. initData wires the title bar, publish button, adapter
 * listeners, pull-to-refresh and retry, then asks the presenter for the first page, and the
 * presenter answers through the TopicListContract.View2 callbacks. pageIndex is the shared cursor:
 * each request sends its current value, a successful showTopicList advances it, and refresh or
 * retry reset it to 1. That value also decides whether results replace or extend the list and
 * whether a failure shows the full error page or a load-more failure.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.di.DaggerSnsWeiboTopicComponent;
import com.ixlavia.community.dagger.WeiboTopicModule;
import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.ixlavia.community.mvp.model.bean.SnsTopicListBean;
import com.ixlavia.community.mvp.presenter.SnsWeiboTopicPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsFocusAdapter;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.widget.FloatingView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

/**
 * Reachable through ARouter at RouterHub.SnsWeiboTopic; start() opens it directly by class.
 */
@Route(path = RouterHub.SnsWeiboTopic)
public class SnsWeiboTopicActivity extends BaseActivity<SnsWeiboTopicPresenter> implements TopicListContract.View2 {
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.publish)
    FloatingView mPublish;
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    private SnsFocusAdapter adapter;
    private ImageLoader imageLoader;
    /**
     * Inflated on the first header display and reused after that; topicDesc and topicImage point
     * into it.
     */
    private View headerView;
    private String topicName;
    private TextView topicDesc;
    private ImageView topicImage;
    /**
     * Page 1 is the page that rebuilds the header and replaces the list.
     */
    private int pageIndex = 1;

    /**
     * The extra key here must match the one read in initData, or topicName arrives null.
     */
    public static void start(Context context, String topicName){
        Intent intent = new Intent(context, SnsWeiboTopicActivity.class);
        intent.putExtra("topicName", topicName);
        context.startActivity(intent);
    }


    private void requestTopicFeeds(){
        // Without an injected presenter nothing is requested, so no callback will follow.
        if(mPresenter == null) return;
        mPresenter.loadTopicList(pageIndex, topicName);
    }

    private void showTopicHeader(SnsTopicListBean data){
        if(data == null) return;
        if(headerView == null){
            headerView = LayoutInflater.from(this).inflate(R.layout.sns_layout_header_topic_list, null);
            topicDesc = headerView.findViewById(R.id.tv_topic_des);
            topicImage = headerView.findViewById(R.id.img_topic);
        }
        // Removing the old header before adding it again keeps a refresh from stacking duplicate
        // headers.
        if(adapter.getHeaderLayoutCount()!=0){
            adapter.removeAllHeaderView();
        }
        // The feed total is written into the share-count sentence; for example, a total of 42
        // yields that sentence with 42 in it.
        topicDesc.setText(String.format("该话题共有%s条相关分享", data.getFeeds().getTotal()));
        // Visibility follows whether the topic has a picture URL, while the load below runs either
        // way, using sns_default_bg as both the placeholder and the error image.
        if(TextUtils.isEmpty(data.getDetail().getPic())){
            topicImage.setVisibility(View.GONE);
        }else{
            topicImage.setVisibility(View.VISIBLE);
        }
        imageLoader.loadImage(this, ImageConfigImpl.builder().url(data.getDetail().getPic()).imageView(topicImage).a(true).errorPic(R.drawable.sns_default_bg).placeholder(R.drawable.sns_default_bg).build());
        adapter.addHeaderView(headerView);
    }


    /**
     * Failure callback: on page 1 nothing has been shown yet, so the whole-screen error appears
     * along with its retry listener. On later pages only the load-more footer reports failure, and
     * pageIndex is left unchanged, so the next scroll asks for the same page again.
     */
    @Override
    public void refreshTopicList() {
        if(pageIndex == 1){
            mLoadingLayout.showError();
        }else{
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showTopicList(SnsTopicListBean propaModelPager) {
        if(propaModelPager != null) {
            if (pageIndex == 1) {
                showTopicHeader(propaModelPager);
                adapter.setNewData(propaModelPager.getFeeds().getList());
            } else {
                adapter.addData(propaModelPager.getFeeds().getList());
            }
            // Paging ends when the loaded count equals the server total exactly. For example, with
            // a total of 25 and pages of 10, the third page brings the size to 25 and load-more
            // stops.
            if (adapter.getData().size() == propaModelPager.getFeeds().getTotal()) {
                adapter.loadMoreEnd();
            } else {
                adapter.loadMoreComplete();
            }
            // Advanced only on success, so the next load-more asks for the following page.
            pageIndex++;
            mLoadingLayout.showContent();
        }else{
            // A null result on any page switches the whole screen to the empty state.
            mLoadingLayout.showEmpty();
        }
    }

    @Override
    public void showDiggResult(String feedId) {
        // The like is updated locally instead of reloading the page. A liked post (isLevelOne
        // true) becomes 0 and its count drops by one, floored at 0. Any other post becomes 1 and
        // its count rises. The count changes only when the session is logged in. For example, a
        // liked post with a count of 0 stays at 0.
        SnsNewWeiboBean weiboModel = adapter.findWeiboByFeedId(feedId);
        if(weiboModel != null){
            boolean isLike = AccessUtils.isLevelOne(weiboModel.getIs_digg());
            weiboModel.setIs_digg(isLike ? 0 : 1);
            if(UserSession.getInstance().isLoggedIn()) {
                weiboModel.setDigg_count(isLike ? (weiboModel.getDigg_count() - 1 < 0 ? 0 : weiboModel.getDigg_count() - 1) : weiboModel.getDigg_count() + 1);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showFollowResult(String msg) {
        disPlayGeneralMsg(msg);
    }

    @Override
    public void showUnfollowResult(String message) {
        // The message is compared with each post's uid, and every post by that user gets is_follow
        // 1, so all of their cards update together.
        List<SnsNewWeiboBean> wbs = adapter.getData();
        for (int i = 0; i < wbs.size(); i++) {
            SnsNewWeiboBean model  = wbs.get(i);
            if(model.getUid().equals(message)){
                model.setIs_follow(1);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowError(String errorMsg) {
        disPlayGeneralMsg(errorMsg);
    }

    @Override
    public void showUnfollowError(String feedId) {
        // Applies the same local like toggle as showDiggResult, found by feed id.
        SnsNewWeiboBean weiboModel = adapter.findWeiboByFeedId(feedId);
        if(weiboModel != null){
            boolean isLike = AccessUtils.isLevelOne(weiboModel.getIs_digg());
            weiboModel.setIs_digg(isLike ? 0 : 1);
            if(UserSession.getInstance().isLoggedIn()) {
                weiboModel.setDigg_count(isLike ? (weiboModel.getDigg_count() - 1 < 0 ? 0 : weiboModel.getDigg_count() - 1) : weiboModel.getDigg_count() + 1);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showLoadError(String errorMsg) {
        disPlayGeneralMsg(errorMsg);
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner; the null check covers the field before binding and
        // after unbind.
        if(mSwipeRefresh != null && mSwipeRefresh.isRefreshing()){
            mSwipeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The same key is written by start(); it is null if the screen was opened without it.
        topicName = getIntent().getStringExtra("topicName");
        mTitlebar.getCenterTextView().setText(topicName);
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });
        mPublish.setVisibility(View.VISIBLE);
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(AccessUtils.requireLogin(SnsWeiboTopicActivity.this)){
                    Intent intent = new Intent(SnsWeiboTopicActivity.this, SnsPublishActivity.class);
                    // The publish screen receives the topic wrapped in # marks under a different
                    // key, "topic_name"; for example, a topic travel is sent as "#travel#".
                    intent.putExtra("topic_name", "#"+ topicName +"#");
                    startActivity(intent);
                }

            }
        });
        // Fetched before the adapter is built, because both the adapter and the header image use
        // it.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new SnsFocusAdapter(this, imageLoader);
        adapter.setShowFollow(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer typed field is used rather than the callback's raw adapter parameter,
                // so the item comes back as SnsNewWeiboBean.
                SnsNewWeiboBean weiboModel = SnsWeiboTopicActivity.this.adapter.getItem(position);
                if(view.getId() == R.id.imgHead){
                    if(AccessUtils.requireLogin(SnsWeiboTopicActivity.this)){
                        SnsUserDetailActivity.start(SnsWeiboTopicActivity.this, weiboModel.getUid());
                    }
                }else if(view.getId() == R.id.txtContent){
                    // Only TYPE_WEIBO items open the detail screen; other item types ignore the
                    // tap.
                    if (weiboModel.getItemType() == SnsNewWeiboBean.TYPE_WEIBO){
                        SnsWeiboDetailActivity.start(SnsWeiboTopicActivity.this, weiboModel.getFeed_id());
                    }
                }else if(view.getId() == R.id.txtLike || view.getId() == R.id.imgLike){
                    if(AccessUtils.requireLogin(SnsWeiboTopicActivity.this)){
                        // The presenter call is chosen by the current like flag: a liked post goes
                        // to followTopic and any other to submitTopic, both keyed by feed id.
                        if(AccessUtils.isLevelOne(weiboModel.getIs_digg())){
                            mPresenter.followTopic(weiboModel.getFeed_id());
                        }else{
                            mPresenter.submitTopic(weiboModel.getFeed_id());
                        }
                    }
                }else if (view.getId() == R.id.txtFollow) {
                    if(AccessUtils.requireLogin(SnsWeiboTopicActivity.this)){
                        // The post's uid is sent here, and showUnfollowResult compares posts
                        // against that same kind of value.
                        mPresenter.cancelTopic(weiboModel.getUid());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SnsNewWeiboBean weiboModel = SnsWeiboTopicActivity.this.adapter.getItem(position);
                if (weiboModel.getItemType() == SnsNewWeiboBean.TYPE_WEIBO){
                    SnsWeiboDetailActivity.start(SnsWeiboTopicActivity.this, weiboModel.getFeed_id());
                }
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Requests the current pageIndex, which the last successful showTopicList has
                // already advanced.
                requestTopicFeeds();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);
        mSwipeRefresh.setColorSchemeResources(R.color.color_app);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes the reply rebuild the header and replace the list instead
                // of appending.
                pageIndex = 1;
                requestTopicFeeds();
            }
        });
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The loading state replaces the error page while the first page is fetched again.
                mLoadingLayout.showLoading();
                pageIndex = 1;
                requestTopicFeeds();
            }
        });
        // The first request goes out with pageIndex 1.
        requestTopicFeeds();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_weibo_topic_list;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the topic component with this activity as the module's view and injects
        // mPresenter; requestTopicFeeds does nothing until it is set.
        DaggerSnsWeiboTopicComponent
                .builder()
                .appComponent(appComponent)
                .weiboTopicModule(new WeiboTopicModule(this))
                .build()
                .inject(this);
    }

    /**
     * Left empty: progress is shown by the pull-to-refresh spinner and the loading layout's own
     * states.
     */
    @Override
    public void showLoading() {

    }
}
