/*
 * Shows one live session: it loads the detail by id from the presenter, fills the header image,
 * title, status and time, embeds the session's content page in a web view, and starts the matching
 * player when the button is tapped. A launch through start() carries only "live_id" and relies on
 * AppConfig already being filled. A launch with the "ARouter" flag brings its own user extras,
 * fills AppConfig itself and clears it in onDestroy. showLiveDetail stores the bean that enterLive
 * later reads, so the button does nothing until a detail has arrived.
 */
package com.ixlavia.live.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.allen.library.SuperButton;
import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.live.app.AppConfig;
import com.ixlavia.live.di.LiveDetailComponent;
import com.ixlavia.live.di.module.LiveDetailModule;
import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.ixlavia.live.mvp.model.bean.LiveDetailBean;
import com.ixlavia.live.mvp.presenter.LiveDetailPresenter;
import com.ixlavia.ouc.R;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.just.agentweb.AgentWeb;

import ezy.ui.layout.LoadingLayout;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

@Route(path = "/Live/LiveDetailActivity")
public class LiveDetailActivity extends BaseActivity<LiveDetailPresenter> implements LiveDetailContract.View2 {

    //顶部背景
    @BindView(R.id.imgBackgroud)
    ImageView mImgBackgroud;
    //标题
    @BindView(R.id.txtTitle)
    TextView mTxtTitle;
    //直播状态
    @BindView(R.id.txtState)
    SuperButton mTxtState;
    //直播时间
    @BindView(R.id.txtTime)
    TextView mTxtTime;

    @BindView(R.id.leftBackBg)
    View mLeftBackBg;
    @BindView(R.id.backLayout)
    RelativeLayout mBackLayout;

    //页面的布局
    @BindView(R.id.layoutAll)
    RelativeLayout mLayoutAll;


    @BindView(R.id.btnLive)
    Button mBtnLive;

    @BindView(R.id.loadingLayout)
    LoadingLayout mLoadingLayout;

    @BindView(R.id.webLayout)
    FrameLayout webLayout;

    private ImageLoader imageLoader;
    private String liveId;
    private LiveDetailBean detail;
    /**
     * True only when the "ARouter" extra is set. It decides both whether AppConfig is filled from
     * this screen's extras and whether onDestroy clears it.
     */
    private boolean launchedByRouter;

    /**
     * Created only when the detail has a content URL, so each lifecycle use checks it for null.
     */
    private AgentWeb agentWeb;
    private WebView webView;
    /**
     * webViewClient calls this bridge after each page finishes, to resize the web view to its
     * content height.
     */
    private WebHeightBridge webBridge = new WebHeightBridge();
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onPageFinished(WebView view, String url) {
            webBridge.onGetWebContentHeight();
        }
    };

    /**
     * Used by the list screen. The id goes into the "live_id" extra that initData reads, and no
     * user extras are passed, so the caller must have filled AppConfig.
     */
    public static void start(Context context, String liveId) {
        Intent intent = new Intent(context, LiveDetailActivity.class);
        intent.putExtra("live_id", liveId);
        context.startActivity(intent);
    }

    private void requestDetail() {
        if (mPresenter == null) return;
        // Uses the shared AppConfig.userId; retry from the error view also comes through here.
        mPresenter.fetchLiveDetail(AppConfig.userId, liveId);
    }

    @OnClick({R.id.backLayout, R.id.btnLive})
    public void onViewClicked(View view) {
        if (view.getId() == com.ixlavia.live.R.id.backLayout){
            finish();
        }
        if (view.getId() == com.ixlavia.live.R.id.btnLive){
            enterLive();
        }
    }

    private void enterLive() {
        // Nothing happens until showLiveDetail has stored a detail, while the status is 0, or when
        // there is no user id.
        if (detail == null) return;
        //未开始不能播
        if (detail.getStatus() == 0) return;
        if (AppConfig.userId == null) return;

        // The presenter is told about the entry before navigating: status 1 sends "1","0" and
        // status 2 sends "1","1"; other statuses send nothing.
        if (detail.getStatus() == 1) {
            if (mPresenter != null)
                mPresenter.updateLiveDetail(AppConfig.userId, liveId, "1", "0");
        } else if (detail.getStatus() == 2) {
            if (mPresenter != null)
                mPresenter.updateLiveDetail(AppConfig.userId, liveId, "1", "1");
        }

        // Online type "B" with a non-empty join URL opens that URL in the routed web screen
        // instead of a player. This happens for any status other than 0.
        if ("B".equals(detail.getOnlineType()) && !TextUtils.isEmpty(detail.getJoinUrl())) {
            Bundle bundle = new Bundle();
            bundle.putString("url", detail.getJoinUrl());
            ARouter.getInstance().build("/app/CustomWebActivity").with(bundle).navigation();
        } else {
            // Both player screens get the same user extras; only the token, the room number and
            // the target class depend on the status.
            Bundle bundle = new Bundle();
            Intent intent = null;
            bundle.putString("user_name", AppConfig.userName);
            bundle.putString("user_id", AppConfig.userId);
            bundle.putString("title", detail.getLessonName());
            bundle.putString("mobile", AppConfig.phone);
            if (detail.getStatus() == 1) {//直播中
                bundle.putString("room_token", detail.getClientToken());
                bundle.putString("room_number", detail.getRoomId());
                intent = new Intent(LiveDetailActivity.this, LiveTutoringActivity.class);
            } else if (detail.getStatus() == 2) {//回放中
                bundle.putString("room_token", detail.getVideoToken());
                bundle.putString("room_number", detail.getVideoRoomId());
                intent = new Intent(LiveDetailActivity.this, LiveVodActivity.class);
            } else {
                // Any status other than 1 or 2 leaves intent null, so returning here avoids
                // starting a null intent.
                return;
            }
            intent.putExtras(bundle);
            startActivity(intent);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        LiveDetailComponent
                .builder()
                .appComponent(appComponent)
                .liveDetailModule(new LiveDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.live.R.layout.live_activity_live_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Makes the status bar transparent with light icons, so the header image shows beneath it.
        ImmersionBar.with(LiveDetailActivity.this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(false)
                .transparentStatusBar()
                .init();

        DataStatisticsHelper.getInstance().recordLogs("app_live_active_details");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_live_active_details");
        imageLoader = ArmsUtils.obtainAppComponentFromContext(this).imageLoader();

        mLoadingLayout.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mLoadingLayout.showLoading();
                requestDetail();
            }
        });

        if (getIntent().getExtras() != null) {
            launchedByRouter = getIntent().getExtras().getBoolean("ARouter", false);

            // Only router launches overwrite AppConfig. A launch through start() keeps the values
            // the list screen set.
            if (launchedByRouter) {
                AppConfig.termCourseId = getIntent().getExtras().getString("TERMCOURSE_ID");
                AppConfig.courseId = getIntent().getExtras().getString("COURSE_ID");
                AppConfig.classId = getIntent().getExtras().getString("CLASS_ID");
                AppConfig.userId = getIntent().getExtras().getString("USER_ID");
                AppConfig.userName = getIntent().getExtras().getString("USER_NAME");
                AppConfig.phone = getIntent().getExtras().getString("Phone");
            }
        }

        // A missing extra leaves liveId null, and the request is still sent with it.
        liveId = getIntent().getStringExtra("live_id");

        requestDetail();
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
    public void onLoadFailed() {
        mLoadingLayout.showError();
    }

    @Override
    public void showLiveDetail(LiveDetailBean detailBean) {
        // Kept for enterLive. The bean's fields are read without a null check, so a null bean is
        // not handled here.
        detail = detailBean;
        if (!TextUtils.isEmpty(detailBean.getImgUrl())) {
            imageLoader.loadImage(this, ImageConfigImpl.builder().url(detailBean.getImgUrl()).imageView(mImgBackgroud).build());
        } else {
            mImgBackgroud.setImageResource(com.ixlavia.live.R.mipmap.live_default);
        }
        mTxtTitle.setText(detailBean.getLessonName());

        // Statuses 0, 1 and 2 each set the badge text and colour together with the button text and
        // colour. Any other value leaves the layout's defaults.
        if (detailBean.getStatus() == 0) {
            mTxtState.a(3.0F).b(Color.parseColor("#ffa302")).a();
            mTxtState.setText("未开始");
            mBtnLive.setText("直播未开始");
            mBtnLive.setBackgroundColor(Color.parseColor("#ffa302"));
        } else if (detailBean.getStatus() == 1) {
            mTxtState.a(3.0F).b(Color.parseColor("#1bbd17")).a();
            mTxtState.setText("直播中");
            mBtnLive.setText("进入直播");
            mBtnLive.setBackgroundColor(Color.parseColor("#1bbd17"));
        } else if (detailBean.getStatus() == 2) {
            mTxtState.a(3.0F).b(Color.parseColor("#e639cc")).a();
            mTxtState.setText("回放中");
            mBtnLive.setText("观看录播");
            mBtnLive.setBackgroundColor(Color.parseColor("#e639cc"));
        }
        mTxtTime.setText("直播时间：" + detailBean.getStartTime());

        // Without a content URL no web view is created, webLayout stays empty and agentWeb stays
        // null.
        if (!TextUtils.isEmpty(detailBean.getContentUrl())) {
            // The -1 layout values are MATCH_PARENT, so the web view fills webLayout until the
            // bridge sets its height.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(webViewClient)
                    .createAgentWeb()
                    .ready()
                    .go(detailBean.getContentUrl());

            // Kept for WebHeightBridge, which measures and resizes this view after each page load.
            webView = agentWeb.getWebCreator().getWebView();
            //设置缓存模式
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //webview缩放
            agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
            agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
            //自适应屏幕
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            // The wide viewport together with overview mode scales the page to the screen width,
            // and SINGLE_COLUMN lays its text out in one column.
            agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
            agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        mLoadingLayout.showContent();
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down before super.onDestroy. AppConfig is cleared only when this
        // screen filled it, so a launch from the list does not wipe values the list still uses.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }

        if (launchedByRouter) {
            AppConfig.termCourseId = null;
            AppConfig.courseId = null;
            AppConfig.classId = null;
            AppConfig.userId = null;
            AppConfig.userName = null;
            AppConfig.phone = null;

        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The embedded page pauses and resumes with the activity; this is skipped when no content
        // page was loaded.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    //处理页面详情自适应高度
    private class WebHeightBridge {
        @JavascriptInterface
        public void onGetWebContentHeight() {
            // Posting runs the resize on the UI thread, through the view's message queue.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    // A measure spec of 0 is UNSPECIFIED with size 0, so the view reports its full
                    // content height. Writing that height into the layout params lets the page
                    // grow to its whole length inside the screen.
                    webView.measure(0, 0);
                    int height = webView.getMeasuredHeight();
                    ViewGroup.LayoutParams params = webView.getLayoutParams();
                    params.height = height;
                    webView.setLayoutParams(params);
                }
            });
        }
    }
}
