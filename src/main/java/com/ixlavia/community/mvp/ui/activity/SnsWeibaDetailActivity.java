/*
 * Shows one group's detail screen: a header with the group's image, name, counts, member avatars
 * and follow controls, above a paged list of posts. initData wires the views and asks the
 * presenter for page 1. The presenter answers through the GroupDetailContract.View2 callbacks.
 * showGroupDetail binds the header on page 1, appends posts on later pages and advances `page`.
 * The follow state from the server decides whether the floating publish button or the bottom bar
 * is shown. Follow and unfollow callbacks reset `page` to 1 and reload everything. Scroll events
 * feed the title bar's visibility.
 */
package com.ixlavia.community.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixlavia.commonres.CustomLoadMoreView;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerSnsWeibaDetailComponent;
import com.ixlavia.community.dagger.WeibaDetailModule;
import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.bean.SnsDiggBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDetailDataBean;
import com.ixlavia.community.mvp.model.bean.SnsPostsBean;
import com.ixlavia.community.mvp.presenter.SnsWeibaDetailPresenter;
import com.ixlavia.community.mvp.ui.adapter.SnsAvatarAdapter;
import com.ixlavia.community.mvp.ui.adapter.SnsWeibaPostAdapter;
import com.ixlavia.community.mvp.ui.event.SnsGroupFocusEvent;
import com.ixlavia.community.utils.AccessUtils;
import com.ixlavia.community.widget.FloatingView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import org.simple.eventbus.EventBus;

@Route(path = RouterHub.SnsWeibaDetail)
public class SnsWeibaDetailActivity extends BaseActivity<SnsWeibaDetailPresenter> implements GroupDetailContract.View2 {
    @BindView(R2.id.recyclerView)
    RecyclerView mRecyclerView;
    @BindView(R2.id.publish)
    FloatingView mPublish;
    @BindView(R2.id.titlebar)
    CommonTitleBar mTitlebar;
    @BindView(R2.id.loadingLayout)
    LoadingLayout mLoadingLayout;
    @BindView(R2.id.txtFollow)
    TextView mTxtFollow;
    @BindView(R2.id.txtPlay)
    TextView mTxtPlay;
    @BindView(R2.id.layoutBottom)
    LinearLayout mLayoutBottom;
    /**
     * Read from the "weibaId" intent extra in initData. The click handlers that call the presenter
     * pass it through Integer.valueOf, so it must be a decimal integer string.
     */
    private String weibaId;//微吧id
    /**
     * Only assigned in the scroll listener, so computeScrollOffset runs only after the list has
     * reported a scroll.
     */
    private LinearLayoutManager layoutManager;//布局管理器
    private ImageLoader imageLoader;//图片加载器

    // 帖子列表
    private SnsWeibaPostAdapter postAdapter;

    /**
     * Inflated once by initHeaderView and then reused. Each page-1 refresh re-attaches this same
     * instance.
     */
    private View headerView;//列表头部
    private TextView followView;//关注按钮
    private ImageView logoView;//微吧头像
    private TextView weibaTitle;//微吧名字
    private TextView memberCount;//成员数
    private TextView postCount;//话题数
    private ImageView bgImage;//背景图片
    private LinearLayout backLayout;
    private LinearLayout unfollowLayout;
    private RelativeLayout memberLayout;//展开成员
    private RecyclerView avatarRecycler;
    private ViewStub followStub;

    /**
     * Kept from the latest page-1 response so a tapped post can be opened with its group attached.
     */
    private SnsGroupBean groupBean;

    private View digestLayout;
    private TextView digestNum;
    private LinearLayout topLayout;
    private SnsAvatarAdapter avatarAdapter;
    /**
     * Next page to request. It is reset to 1 for a full reload and incremented only after a
     * successful response, so a failed page is retried with the same number.
     */
    private int page = 1;

    /**
     * Puts the id under the same "weibaId" key that initData reads back.
     */
    public static void start(Context context, String weibaId) {
        Intent intent = new Intent(context, SnsWeibaDetailActivity.class);
        intent.putExtra("weibaId", weibaId);
        context.startActivity(intent);
    }

    //数据源
    private void bindWeibaInfo(SnsGroupBean bean) {
        // Requests page 1 of the avatar list. The result arrives in showDiggList, which fills the
        // avatarRecycler found in the header.
        if (mPresenter != null) {
            mPresenter.loadDiggList(weibaId, 1);
        }
        // Must run before the setText calls below, because initHeaderView assigns weibaTitle,
        // memberCount, postCount and bgImage.
        headerView = initHeaderView(bean.getIs_follow());
        groupBean = bean;
        String logo = bean.getLogo();
        String name = bean.getWeiba_name();
        int members = bean.getCount();
        int posts = bean.getDongtai();

        // When the follow state passes AccessUtils.isStageOne, this listener replaces the one
        // ButterKnife attached. A tap then opens group-scoped publishing after a login check
        // instead of reaching onViewClicked().
        if (AccessUtils.isStageOne(bean.getIs_follow())) {
            mPublish.setVisibility(View.VISIBLE);
            mPublish.attach(mRecyclerView);
            mPublish.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (AccessUtils.requireLogin(SnsWeibaDetailActivity.this)) {
                        SnsPublishActivity.startWeibaPublish(SnsWeibaDetailActivity.this, weibaId);
                    }
                }
            });
        } else {
            mPublish.setVisibility(View.GONE);
        }
        // binding data...
        imageLoader.loadImage(this, ImageConfigImpl.builder()
                .url(logo)
                .imageView(bgImage)
                .d(15)
                .build());
        weibaTitle.setText(name);
        memberCount.setText(members + "人");
        postCount.setText(posts + "条动态");
        // Removing first keeps the reused header from being added twice when page 1 is reloaded.
        postAdapter.removeAllHeaderView();
        postAdapter.addHeaderView(headerView);
    }

    /**
     * Requests whatever `page` currently holds. It is used for the first load, for load-more and
     * for reloads after `page` has been set back to 1.
     */
    private void loadPage() {
        if (mPresenter == null) return;
        mPresenter.loadGroupDetail(weibaId, page);
    }

    /**
     * The two views are shown mutually exclusively: publish button for the isStageOne state,
     * bottom bar with txtFollow otherwise.
     */
    private void updateFollowState(int is_follow) {
        if (AccessUtils.isStageOne(is_follow)) {
            mLayoutBottom.setVisibility(View.GONE);
            mPublish.setVisibility(View.VISIBLE);
        } else {
            mLayoutBottom.setVisibility(View.VISIBLE);
            mPublish.setVisibility(View.GONE);
        }
    }

    /**
     * Any positive offset shows the title bar; the two positive branches set the same visibility.
     * At offset 0 (list at the top, header fully in view) it is hidden.
     */
    private void updateTitleBarVisibility() {
        if (computeScrollOffset() <= 0) {
            mTitlebar.setVisibility(View.GONE);
        } else if (computeScrollOffset() > 0 && computeScrollOffset() < ArmsUtils.a(getApplicationContext(), 338)) {
            mTitlebar.setVisibility(View.VISIBLE);
        } else {
            mTitlebar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Estimates scrolled distance as first visible position × that child's height minus its top.
     * Example: position 2, height 300, top -50 gives 600 + 50 = 650. At position 0 with top 0 it
     * gives 0.
     */
    private int computeScrollOffset() {
        int i = layoutManager.findFirstVisibleItemPosition();
        View firstVisibleChildView = layoutManager.findViewByPosition(i);
        int itemHeight = firstVisibleChildView.getHeight();
        return (i) * itemHeight - firstVisibleChildView.getTop();
    }

    private void adjustLoadingLayoutMargin() {
        int statusBarHeight = com.wuhenzhizao.titlebar.a.c_2.a(this);
        // The cast requires mLoadingLayout's parent to be a RelativeLayout. The top margin is set
        // to the value from the title-bar library helper above.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mLoadingLayout.getLayoutParams();
        lp.topMargin = statusBarHeight;
        mLoadingLayout.setLayoutParams(lp);//直接传入LoadingLayout的布局参数
    }

    /**
     * Failure path of the group-detail request: on page 1 it shows the error screen, whose retry
     * listener reloads; on later pages it marks load-more as failed so the adapter offers a retry.
     */
    @Override
    public void refreshGroupDetail() {
        if (page == 1) {
            mLoadingLayout.showError();
        } else {
            postAdapter.loadMoreFail();
        }
    }

    /**
     * Posts a "GROUP_FOCUS" event for other subscribers, then reloads from page 1 so the header
     * and follow state are redrawn.
     */
    @Override
    public void showGroupPage(int position) {
        EventBus.getDefault().post(new SnsGroupFocusEvent(), "GROUP_FOCUS");
        page = 1;
        loadPage();
    }

    @Override
    public void showGroupDetail(SnsGroupDetailDataBean bean) {
        // A null response is ignored and leaves `page` unchanged.
        if (bean != null) {
            if (page == 1) {
                bindWeibaInfo(bean.getWeiba_info());
                updateFollowState(bean.getWeiba_info().getIs_follow());
                postAdapter.setNewData(bean.getList());
                mTitlebar.setVisibility(View.GONE);
                mLoadingLayout.showContent();
            } else {
                postAdapter.addData(bean.getList());
            }
            // Paging stops when the adapter holds as many posts as the server's total. Example:
            // total 25 with 10 per page: after pages 1 and 2 it holds 20 and stays open; page 3
            // brings 25 and loadMoreEnd is called.
            if (bean.getTotal() == postAdapter.getData().size()) {
                postAdapter.loadMoreEnd();
            } else {
                postAdapter.loadMoreComplete();
            }
            page++;
        }
    }

    @Override
    public void showGroupEmpty() {
        // Shows a fixed failure message through the base class.
        disPlayFailMsg("取消关注失败");
    }

    @Override
    public void showDiggList(List<SnsDiggBean> beanList) {
        if (beanList != null) {
            // The adapter and its horizontal, non-vertically-scrolling layout manager are created
            // once. Later responses only replace the data. A null list is ignored.
            if (avatarAdapter == null) {
                avatarRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                avatarAdapter = new SnsAvatarAdapter(imageLoader);
                avatarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        SnsUserDetailActivity.start(SnsWeibaDetailActivity.this, avatarAdapter.getItem(position).getUid());
                    }
                });
                avatarRecycler.setAdapter(avatarAdapter);
            }
            avatarAdapter.setNewData(beanList);
        }
    }

    @Override
    public void showJoinSuccess() {
        // Shows a fixed failure message through the base class.
        disPlayFailMsg("关注失败");
    }

    /**
     * Same reload path as showGroupPage: notify "GROUP_FOCUS" subscribers, then reload from page
     * 1.
     */
    @Override
    public void showJoinError(int is_follow) {
        EventBus.getDefault().post(new SnsGroupFocusEvent(), "GROUP_FOCUS");
        page = 1;
        loadPage();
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

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with a module that receives this view and injects
        // mPresenter. Nothing that needs mPresenter can run before this.
        DaggerSnsWeibaDetailComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .weibaDetailModule(new WeibaDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_weiba_detail;
    }

    /**
     * The header is inflated only when headerView is null, and the ViewStub is inflated only then,
     * since a stub can be inflated just once. The lookups and listeners below run on every call so
     * the follow controls match the latest is_follow.
     */
    protected View initHeaderView(int is_follow) {
        if (headerView == null) {
            headerView = LayoutInflater.from(this).inflate(R.layout.sns_include_weiba_header, null);
            followStub = (ViewStub) headerView.findViewById(R.id.follow_stub);
            followStub.inflate();
        }
        // Any exception here is printed and the header is still returned, possibly with some
        // fields unassigned.
        try {
            digestLayout = headerView.findViewById(R.id.ll_weiba_digest);
            digestNum = (TextView) headerView.findViewById(R.id.tv_diggest_num);
            topLayout = (LinearLayout) headerView.findViewById(R.id.ll_weiba_top);
            followView = (TextView) headerView.findViewById(R.id.tv_weiba_follow);
            logoView = (ImageView) headerView.findViewById(R.id.iv_weiba_logo1);
            weibaTitle = (TextView) headerView.findViewById(R.id.tv_weiba_title1);
            memberCount = (TextView) headerView.findViewById(R.id.tv_member_count1);
            postCount = (TextView) headerView.findViewById(R.id.tv_post_count1);
            bgImage = (ImageView) headerView.findViewById(R.id.img_weiba_bg);
            backLayout = (LinearLayout) headerView.findViewById(R.id.layout_back);
            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            unfollowLayout = (LinearLayout) headerView.findViewById(R.id.layout_weiba_unfollow);
            memberLayout = (RelativeLayout) headerView.findViewById(R.id.layout_member);
            memberLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SnsMemberActivity.start(SnsWeibaDetailActivity.this, "weiba_member_list", weibaId);
                }
            });
            avatarRecycler = (RecyclerView) headerView.findViewById(R.id.recyclerView);
            // For the isStageOne state the follow button calls followWeiba. Otherwise the unfollow
            // layout calls loadWeibaById. Both first require login.
            if (AccessUtils.isStageOne(is_follow)) {
                followView.setVisibility(View.VISIBLE);
                unfollowLayout.setVisibility(View.GONE);
                followView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccessUtils.requireLogin(SnsWeibaDetailActivity.this)) {
                            mPresenter.followWeiba(Integer.valueOf(weibaId));
                        }
                    }
                });
            } else {
                followView.setVisibility(View.GONE);
                unfollowLayout.setVisibility(View.VISIBLE);
                unfollowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (AccessUtils.requireLogin(SnsWeibaDetailActivity.this)) {
                            mPresenter.loadWeibaById(Integer.valueOf(weibaId));
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return headerView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Runs before any data loads so the loading, error and content states all share the
        // adjusted margin.
        adjustLoadingLayoutMargin();

        weibaId = getIntent().getStringExtra("weibaId");
        mTitlebar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action value 2 closes the screen; other title bar actions are ignored.
                if (action == 2) {
                    finish();
                }
            }
        });
        // Must be obtained before the post adapter is created and before bindWeibaInfo loads the
        // background image.
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        postAdapter = new SnsWeibaPostAdapter(this, imageLoader);
        postAdapter.setLoadMoreView(new CustomLoadMoreView());
        postAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转到帖子详情界面
                SnsPostDetailActivity.start(SnsWeibaDetailActivity.this, postAdapter.getItem(position).getPost_id(), groupBean);
            }
        });

        mRecyclerView.setAdapter(postAdapter);

        // Load-more uses the same loadPage as the first load. It relies on showGroupDetail having
        // advanced `page`.
        postAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                loadPage();
            }
        }, mRecyclerView);
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                if (manager instanceof LinearLayoutManager) {
                    layoutManager = (LinearLayoutManager) manager;
                    updateTitleBarVisibility();
                }
            }
        });

        // Retry shows the spinner and restarts from page 1, which makes the next response rebind
        // the header.
        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLoadingLayout.showLoading();
                page = 1;
                loadPage();
            }
        });
        // First request, with `page` still at its initial value 1.
        loadPage();
    }

    /**
     * Reached through ButterKnife's listener only until bindWeibaInfo replaces the publish
     * button's listener.
     */
    @OnClick(R2.id.publish)
    public void onViewClicked() {
        SnsPublishActivity.startPublish(this);//跳转到发布帖子Activity
    }

    /**
     * Shared by txtFollow and txtPlay and dispatched by view id. txtFollow loads the group by id
     * after a login check; txtPlay does nothing.
     */
    @OnClick({R2.id.txtFollow, R2.id.txtPlay})
    public void onViewClicked(View view) {
        int i = view.getId();
        if (i == R.id.txtFollow) {
            if (AccessUtils.requireLogin(this)) {
                mPresenter.loadWeibaById(Integer.valueOf(weibaId));
            }
        } else if (i == R.id.txtPlay) {
        }
    }
}
