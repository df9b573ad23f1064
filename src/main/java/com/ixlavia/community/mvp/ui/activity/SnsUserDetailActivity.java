/*
 * Shows a user's profile page, reachable through the ARouter path RouterHub.SnsUserDetail or the
 * static start helper. initData sets up a transparent status bar, then reads the "user_id" extra
 * and asks the presenter for that user's details. When the presenter calls showUserInfo back with
 * a bean, the activity builds three tab pages, loads the avatar, fills the nickname and counts,
 * and passes the bean to the detail fragment. Error and loading callbacks are empty.
 */
package com.ixlavia.community.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.community.R;
import com.ixlavia.community.R2;
import com.ixlavia.community.di.DaggerSnsUserDetailComponent;
import com.ixlavia.community.dagger.UserDetailModule;
import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
import com.ixlavia.community.mvp.presenter.SnsUserDetailPresenter;
import com.ixlavia.community.mvp.ui.adapter.FragmentTabAdapter;
import com.ixlavia.community.mvp.ui.fragment.SnsUserDetailFragment;
import com.ixlavia.community.mvp.ui.fragment.SnsUserPhotoAlbumFragment;
import com.ixlavia.community.mvp.ui.fragment.SnsUserWeiboFragment;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 用户详情
 */
@Route(path = RouterHub.SnsUserDetail)
public class SnsUserDetailActivity extends BaseActivity<SnsUserDetailPresenter>
        implements UserInfoContract.View2{
    @BindView(R2.id.cover)
    ImageView mCover;
    @BindView(R2.id.avatar)
    ImageView mAvatar;
    @BindView(R2.id.headerNick)
    TextView mHeaderNick;
    @BindView(R2.id.headerFollowAount)
    TextView mHeaderFollowAount;
    @BindView(R2.id.headerFansCount)
    TextView mHeaderFansCount;
    @BindView(R2.id.toolbar)
    Toolbar mToolbar;
    @BindView(R2.id.collapsingToolbar)
    CollapsingToolbarLayout mCollapsingToolbar;
    @BindView(R2.id.tabs)
    TabLayout mTabs;
    @BindView(R2.id.pagers)
    ViewPager mPagers;
    @BindView(R2.id.btnFollow)
    TextView mBtnFollow;
    @BindView(R2.id.btnPrivateChat)
    TextView mBtnPrivateChat;
    @BindView(R2.id.userDetailBottomLayout)
    LinearLayout mUserDetailBottomLayout;
    /**
     * Read from the "user_id" extra in initToolbar. It is null when the extra is absent, and it is
     * passed unchanged to the presenter and to the share and album fragments.
     */
    private String mUserId;
    private ImageLoader mImageLoader;
    /**
     * Created in initData and used as the first tab; showUserInfo does nothing while this is null.
     */
    private SnsUserDetailFragment mDetailFragment;

    /**
     * Tabs and pages are paired by index between mTabTitles and the fragment list. The two must
     * stay the same length: the detail fragment goes with "主页", the weibo fragment with "分享" and
     * the album fragment with "相册".
     */
    private void setupViewPager() {
        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(mDetailFragment);
        fragments.add(SnsUserWeiboFragment.newInstance(mUserId));
        fragments.add(SnsUserPhotoAlbumFragment.newInstance(mUserId));

        for (int i = 0; i < mTabTitles.length; i++) {
            mTabs.addTab(mTabs.newTab().setTag(mTabTitles[i]));
            adapter.addFragment(fragments.get(i),mTabTitles[i]);
        }
        // The limit equals the page count (3), so the two pages not on screen stay alive and
        // swiping does not recreate them.
        mPagers.setOffscreenPageLimit(fragments.size());
        mPagers.setAdapter(adapter);
        // Called after setAdapter so the tab layout can read the adapter's pages.
        mTabs.setupWithViewPager(mPagers);
    }

    /**
     * Tab titles in page order; their count drives the loop in setupViewPager, which indexes the
     * three-entry fragment list.
     */
    private String[] mTabTitles = {
            "主页",
            "分享",
            "相册"};

    /**
     * Stores the id under "user_id", the key initToolbar reads back.
     */
    public static void start (Context context, String userid){
        Intent intent = new Intent(context,SnsUserDetailActivity.class);
        intent.putExtra("user_id",userid);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Transparent status bar with light icons. mToolbar is passed as the title bar so
        // ImmersionBar offsets it below the status bar.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .titleBar(mToolbar)
                .transparentStatusBar()
                .init();
        // Used later by showUserInfo to load the avatar.
        mImageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        // This starts the presenter request before mDetailFragment is assigned, so a result
        // delivered before the next statement is skipped by showUserInfo.
        initToolbar();

        mDetailFragment = new SnsUserDetailFragment();
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sns_activity_sns_user_detail;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSnsUserDetailComponent.builder().appComponent(appComponent)
                .userDetailModule(new UserDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        disPlayGeneralMsg(message);
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    private void initToolbar() {
        mUserId = getIntent().getStringExtra("user_id");

        // Looks up the same R.id.toolbar again, replacing the instance ButterKnife bound.
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        mToolbar.setNavigationOnClickListener(new BackNavigationListener(this));
        // getSupportActionBar is non-null here because setSupportActionBar was just called.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // If injection left no presenter, no request is made and the page stays empty.
        if (mPresenter != null) {
            mPresenter.loadUserDetail(mUserId);
        }
    }

    @Override
    public void showUserInfo(SnsNewUserInfoBean messagePacket) {
        // A null bean, or a detail fragment not yet created, leaves the whole header and pager
        // untouched.
        if(mDetailFragment!=null && messagePacket!=null){
            setupViewPager();
            //加载头像
            mImageLoader.loadImage(this, ImageConfigImpl.builder()
                    .placeholder(R.drawable.sns_default_user)
                    .errorPic(R.drawable.sns_default_user)
                    .url(messagePacket.getAvatar())
                    .imageView(mAvatar)
                    .c(true)
                    .build());
            //显示文字
            mHeaderNick.setText(TextUtils.isEmpty(messagePacket.getName())?messagePacket.getUname():messagePacket.getName());
            // The nickname above falls back to getUname when getName is null or empty, since
            // TextUtils.isEmpty covers both cases.
            mDetailFragment.showUserInfo(messagePacket);
            // %s prints the count through String.valueOf; for example, 12 followers displays as
            // "粉丝 12".
            mHeaderFansCount.setText(String.format("粉丝 %s",messagePacket.getFollower_count()));
            mHeaderFollowAount.setText(String.format("关注 %s",messagePacket.getFollow_count()));
        }
    }

    @Override
    public void showUserInfoError(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Back-arrow handler. finishAfterTransition plays a shared-element return transition where one
     * is set up, and otherwise simply finishes.
     */
    class BackNavigationListener implements View.OnClickListener {
        private Activity activity;

        public BackNavigationListener(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View view) {
            // A null activity makes the click a no-op.
            if (activity != null) {
                ActivityCompat.finishAfterTransition(activity);
            }
        }
    }
}
