/*
 * Shows a paged feed of posts from followed users. The feed can have a two-column topic header
 * above it and a recommended-users card inserted into the list. Every load goes through
 * requestFeeds to the presenter with the shared pageIndex. The presenter answers through showFocus
 * on success and refreshFocus on failure, and showFocus advances the page. Pull-to-refresh, the
 * retry button and login or logout events all reset pageIndex to 1 before requesting. Like and
 * follow callbacks change flags on items already in the adapter and then redraw the list.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.di.DaggerSnsFocusComponent;
import com.ixlavia.community.dagger.FocusModule;
import com.ixlavia.community.mvp.contract.FocusContract;
import com.ixlavia.community.mvp.model.bean.SnsFocusBean;
import com.ixlavia.community.mvp.model.bean.SnsNewTopicBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserListBean;
import com.ixlavia.community.mvp.model.bean.SnsNewWeiboBean;
import com.ixlavia.community.mvp.presenter.SnsFocusPresenter;
import com.ixlavia.community.mvp.ui.activity.SnsPublishActivity;
import com.ixlavia.community.mvp.ui.activity.SnsUserDetailActivity;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboDetailActivity;
import com.ixlavia.community.mvp.ui.activity.SnsWeiboTopicActivity;
import com.ixlavia.community.mvp.ui.adapter.SnsFocusAdapter;
import com.ixlavia.community.mvp.ui.adapter.SnsFocusTopicAdapter;
import com.ixlavia.community.mvp.ui.event.SnsLoginEvent;
import com.ixlavia.community.mvp.ui.event.SnsLogoutEvent;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.widget.FloatingView;
import com.jess.arms.http.imageloader.ImageLoader;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

public class SnsFocusFragment extends BaseFragment<SnsFocusPresenter> implements FocusContract.View2 {

    @BindView(R2.id.focusRecycler)
    RecyclerView mRecyclerView;
    @BindView(R2.id.swipeRefresh)
    SwipeRefreshLayout mSwipeRefresh;
    @BindView(R2.id.loadingLayout)
    LoadingLayout vLoading;
    @BindView(R2.id.publish)
    FloatingView mPublish;

    private ImageLoader imageLoader;
    private View headView;
    private SnsFocusAdapter adapter;
    private SnsFocusTopicAdapter topicAdapter;
    /**
     * Next page to request, counting from 1. A value of 1 makes showFocus replace the list and
     * header, and each non-empty page raises it by one.
     */
    private int pageIndex = 1;

    /**
     * Cached root, reused by initView so the view is not rebuilt when the fragment's view is
     * recreated.
     */
    private View rootView;

    public static SnsFocusFragment newInstance() {
        SnsFocusFragment mFragment = new SnsFocusFragment();
        return mFragment;
    }

    /**
     * The presenter is null until injection and the adapter is null until initData. Until both
     * exist, an event only resets pageIndex and the first real request happens in initData.
     */
    private void requestFeeds() {
        if (mPresenter == null) return;
        if (adapter == null) return;
        mPresenter.loadFocusList(pageIndex);
    }

    /**
     * Event-bus subscriber for the LOGIN tag. The two overloads differ by event type and tag, and
     * each reloads from the first page.
     */
    @Subscriber(tag = "LOGIN")
    private void updateWithTag(SnsLoginEvent event) {
        pageIndex = 1;
        requestFeeds();
    }

    @Subscriber(tag = "LOGOUT")
    private void updateWithTag(SnsLogoutEvent event) {
        pageIndex = 1;
        requestFeeds();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // headView is the adapter's header. It is detached here so that showFocus can add it
            // to the adapter again without it still having a parent.
            if (headView != null && headView.getParent() != null) {
                ((ViewGroup) headView.getParent()).removeView(headView);
            }
            return rootView;
        }
        // The statistics logs are recorded only when the layout is first inflated, not when the
        // cached view is reused.
        DataStatisticsHelper.getInstance().recordLogs("app_weibo_weibo_span");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_weibo_weibo_span");
        rootView = inflater.inflate(R.layout.sns_fragment_focus, container, false);
        return rootView;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerSnsFocusComponent
                .builder()
                .appComponent(appComponent)
                .focusModule(new FocusModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Stops the swipe spinner. The null check covers calls that arrive while the views are not
        // bound.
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
        mPublish.setVisibility(View.VISIBLE);
        mPublish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The publish screen opens only when AccessUtils.requireLogin returns true.
                if (AccessUtils.requireLogin(getContext())) {
                    SnsPublishActivity.startPublish(getContext());
                }
            }
        });

        // Obtained before either adapter is built, because both the feed adapter and the topic
        // header adapter take this loader.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(getActivity()).imageLoader();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        adapter = new SnsFocusAdapter(getActivity(), imageLoader);
        adapter.setShowFollow(true);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is read from the fragment's adapter field, and the action is chosen by
                // the id of the child view that was clicked.
                SnsNewWeiboBean item = SnsFocusFragment.this.adapter.getItem(position);
                if (view.getId() == R.id.imgHead) {
                    //跳转到个人详情页
                    if (AccessUtils.requireLogin(getContext())) {
                        SnsUserDetailActivity.start(mContext, item.getUid());
                    }
                } else if (view.getId() == R.id.txtLike || view.getId() == R.id.imgLike) {
                    //点赞
                    if (AccessUtils.requireLogin(getContext())) {
                        // is_digg tells whether the post is already liked. If so,
                        // cancelFollowRequest is called with the feed id, otherwise followUser is
                        // called.
                        if (AccessUtils.isLevelOne(item.getIs_digg())) {
                            mPresenter.cancelFollowRequest(item.getFeed_id());
                        } else {
                            mPresenter.followUser(item.getFeed_id());
                        }
                    }
                } else if (view.getId() == R.id.txtFollow) {
                    //关注
                    if (AccessUtils.requireLogin(getContext())) {
                        mPresenter.unfollowUser(item.getUid());
                    }
                }
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SnsNewWeiboBean item = SnsFocusFragment.this.adapter.getItem(position);
                // Only items whose type is 1 open the detail screen, so other item types, such as
                // the recommend card, ignore plain clicks.
                if (item.getItemType() != 1) {
                    return;
                }
                //跳转到详情页面
                SnsWeiboDetailActivity.start(getActivity(), item.getFeed_id());
            }
        });
        adapter.setListener(new SnsFocusAdapter.OnChildClickListener() {
            @Override
            public void onChildClick(View view, int position, int rvIndex) {
                // position selects the recommend card in the feed, and rvIndex selects a user
                // inside that card's user list. A card without a list is ignored.
                List<SnsNewUserListBean> user_list = adapter.getItem(position).getUser_list();
                if (user_list == null) return;

                if (view.getId() == R.id.imgAvatar) {
                    //跳转到个人详情页
                    if (AccessUtils.requireLogin(getContext())) {
                        SnsUserDetailActivity.start(mContext, user_list.get(rvIndex).getUid());
                    }
                } else if (view.getId() == R.id.btnFocus) {
                    //关注
                    if (user_list.get(rvIndex).getIs_follow()==1){
                        mPresenter.removeFollower(user_list.get(rvIndex).getUid());
                    }else {
                        mPresenter.unfollowUser(user_list.get(rvIndex).getUid());
                    }
                }
            }
        });
        // Load-more reuses requestFeeds. pageIndex has already moved past the last page shown, so
        // the next page is fetched.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                requestFeeds();
            }
        }, mRecyclerView);
        mRecyclerView.setAdapter(adapter);

        mSwipeRefresh.setColorSchemeResources(R.color.color_app);
        mSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to 1 makes showFocus clear the list and rebuild the header.
                pageIndex = 1;
                requestFeeds();
            }
        });


        vLoading.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The retry button shows the loading state before asking again for the first page.
                vLoading.showLoading();
                pageIndex = 1;
                requestFeeds();
            }
        });

        requestFeeds();

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void refreshFocus() {
        // On failure pageIndex is left unchanged, so a retry asks for the same page. A failed
        // first page shows the error layout with its retry button, and a later page marks the
        // load-more footer as failed.
        if (pageIndex == 1) {
            vLoading.showError();
        } else {
            adapter.loadMoreFail();
        }
    }

    @Override
    public void showFocus(SnsFocusBean data) {
        // A page counts as empty when data is null or both its topics and posts are null, even if
        // it has recommended users. Empty on page 1 shows the empty state, and later it ends
        // load-more.
        if (data == null || (data.getTopic() == null && data.getWeibo() == null)) {
            if (pageIndex == 1) {
                vLoading.showEmpty();
            } else {
                adapter.loadMoreEnd();
            }
            return;
        }

        // First page only: old items are cleared, the topic header is refreshed, and headers are
        // reset. headView exists only once some page has brought topics, so an empty topic list
        // keeps the last header.
        if (pageIndex == 1) {
            adapter.getData().clear();
            showTopicHeader(data.getTopic());
            adapter.removeAllHeaderView();
            if (headView != null) {
                adapter.addHeaderView(headView);
            }
        }
        List<SnsNewWeiboBean> recommendList = new ArrayList<>();
        if (data.getWeibo() != null) {
            recommendList.addAll(data.getWeibo());
        }
        if (data.getUser_list()!=null && !data.getUser_list().isEmpty()){
            SnsNewWeiboBean recommend = new SnsNewWeiboBean();
            recommend.setItemType(SnsNewWeiboBean.TYPE_RECOMMEND_FOCUS);
            recommend.setUser_list(data.getUser_list());
            // The recommend card is inserted at index data.getRand() among this page's posts. For
            // example, with 10 posts and rand 3 it becomes the fourth of 11 items. rand must lie
            // between 0 and the post count, because List.add with an index throws outside that
            // range.
            recommendList.add(data.getRand(),recommend);
        }

        adapter.addWeiboList(recommendList);
        // Advanced only after a non-empty page, so failures and empty pages repeat the same index.
        pageIndex++;

        if (vLoading != null) {
            vLoading.showContent();
        }
    }

    @Override
    public void showLikeToggled(String feedid) {
        SnsNewWeiboBean bean = adapter.findWeiboByFeedId(feedid);
        if (bean == null) return;

        // Flips the like state of the post with this feed id. The count changes only for a
        // logged-in user and never drops below 0. For example, liked with count 0 becomes unliked
        // with count 0, and unliked with count 5 becomes liked with count 6.
        boolean alreadyDigg = AccessUtils.isLevelOne(bean.getIs_digg());
        bean.setIs_digg(!alreadyDigg ? 1 : 0);

        if (UserSession.getInstance().isLoggedIn()) {
            bean.setDigg_count(alreadyDigg ? (bean.getDigg_count() - 1 < 0 ? 0 : bean.getDigg_count() - 1) : bean.getDigg_count() + 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowResult(String msg) {
        disPlayGeneralMsg(msg);
    }

    @Override
    public void showUnfollowResult(String uid) {
        // Every item is scanned. In a recommend card only the first user with this uid is marked
        // followed and the card refreshed. Every post by this uid is marked as well, since the
        // outer loop does not stop at a match.
        List<SnsNewWeiboBean> topics = adapter.getData();
        for (int i = 0; i < topics.size(); i++) {
            SnsNewWeiboBean bean = topics.get(i);
            if (topics.get(i).getItemType() == SnsNewWeiboBean.TYPE_RECOMMEND_FOCUS) {
                // getUser_list is read without a null check. showFocus creates recommend items
                // only with a non-empty user list.
                for (int j = 0; j < bean.getUser_list().size(); j++) {
                    SnsNewUserListBean item = bean.getUser_list().get(j);
                    if (item.getUid().equals(uid)) {
                        item.setIs_follow(1);
                        adapter.refreshRecommend();
                        break;
                    }
                }
            } else if (topics.get(i).getItemType() == SnsNewWeiboBean.TYPE_WEIBO) {
                if (bean.getUid().equals(uid)) {
                    bean.setIs_follow(1);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showFollowError(String msg) {
        disPlayGeneralMsg(msg);
    }

    @Override
    public void showCancelError(String feedid) {
        SnsNewWeiboBean bean = adapter.findWeiboByFeedId(feedid);
        if (bean == null) return;

        // Same flip as showLikeToggled, applied to the post with this feed id. Unknown ids are
        // ignored.
        boolean alreadyDigg = AccessUtils.isLevelOne(bean.getIs_digg());
        bean.setIs_digg(!alreadyDigg ? 1 : 0);

        if (UserSession.getInstance().isLoggedIn()) {
            bean.setDigg_count(alreadyDigg ? (bean.getDigg_count() - 1 < 0 ? 0 : bean.getDigg_count() - 1) : bean.getDigg_count() + 1);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showQueryError(String msg) {
        disPlayGeneralMsg(msg);
    }

    @Override
    public void showRemoveError(String uid) {
        // Mirror of showUnfollowResult, setting is_follow back to 0 on the matching card user and
        // on every post by this uid.
        List<SnsNewWeiboBean> topics = adapter.getData();
        for (int i = 0; i < topics.size(); i++) {
            SnsNewWeiboBean bean = topics.get(i);
            if (topics.get(i).getItemType() == SnsNewWeiboBean.TYPE_RECOMMEND_FOCUS) {
                for (int j = 0; j < bean.getUser_list().size(); j++) {
                    SnsNewUserListBean item = bean.getUser_list().get(j);
                    if (item.getUid().equals(uid)) {
                        item.setIs_follow(0);
                        adapter.refreshRecommend();
                        break;
                    }
                }
            } else if (topics.get(i).getItemType() == SnsNewWeiboBean.TYPE_WEIBO) {
                if (bean.getUid().equals(uid)) {
                    bean.setIs_follow(0);
                }
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showUnfollowError(String msg) {
        disPlayGeneralMsg(msg);
    }

    private void showTopicHeader(List<SnsNewTopicBean> topicList) {
        // An empty or null topic list leaves the header as it is.
        if (topicList == null || topicList.isEmpty())
            return;
        if (headView == null) {
            // The header is inflated once with no parent and kept, so later first pages only
            // replace its data. Its topics are laid out in a two-column grid.
            headView = LayoutInflater.from(getActivity()).inflate(R.layout.sns_layout_focus_list_head, null);
            RecyclerView headRecyclerView = (RecyclerView) headView.findViewById(R.id.headRecyclerView);
            headRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));

            if (topicAdapter == null) {
                topicAdapter = new SnsFocusTopicAdapter(getActivity(), imageLoader);
                topicAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        // Clicking a topic opens the topic screen by the topic's name.
                        SnsNewTopicBean bean = topicAdapter.getItem(position);
                        SnsWeiboTopicActivity.start(getContext(), bean.getTopic_name());
                    }
                });
            }

            headRecyclerView.setAdapter(topicAdapter);
        }
        // Replaces the header's topics with this page's list on every call, including the first
        // one.
        topicAdapter.setNewData(topicList);
    }

}
