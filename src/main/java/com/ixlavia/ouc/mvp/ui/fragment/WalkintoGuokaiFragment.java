/*
 * Shows one web page in a tab, with a header holding the page title and a back control, and
 * pull-to-refresh around an AgentWeb instance built in initData. The url and title come from the
 * arguments bundle. That bundle also holds a direction code, which onCreateAnimation turns into a
 * cube transition. The header button and the page's checkLogin call set that code to 3 before
 * posting an AnimEvent on the WALK_INTO tag, so the leaving animation turns left. Two JsBridge
 * objects let page script ask for login, read the user's profile as JSON, open links or play a
 * video. WalkWebClient updates the header after each page load.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoBean;
import com.ixlavia.ouc.mvp.model.bean.WalkIntoGuoKaiBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.ixlavia.ouc.mvp.ui.activity.CustomWebActivity;
import com.ixlavia.ouc.mvp.ui.activity.GsyVideoActivity;
import com.ixlavia.ouc.mvp.ui.activity.PhoneLoginActivity;
import com.ixlavia.ouc.mvp.ui.activity.WalkintoGuokaiActivity;
import com.ixlavia.ouc.mvp.ui.event.AnimEvent;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.labo.kaji.fragmentanimations.CubeAnimation;
import com.wuhenzhizao.titlebar.a.c_2;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * @Package com.ixlavia.ouc.mvp.ui.fragment
 * @Description: 走进国开tab
 */

public class WalkintoGuokaiFragment extends BaseFragment {
    /**
     * Cached inflated layout. initView returns it again on later calls, so the same views,
     * including the web view, are reused instead of being inflated again.
     */
    private View rootView;

    @BindView(R.id.imgIcon)
    ImageView imgIcon;
    @BindView(R.id.tvIconName)
    TextView tvIconName;
    @BindView(R.id.backLayout)
    LinearLayout backLayout;
    @BindView(R.id.headerMenu)
    LinearLayout headerMenu;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.tabHeader)
    RelativeLayout tabHeader;
    @BindView(R.id.swipe)
    SwipeRefreshLayout swipe;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;

    /**
     * Built only when arguments are present, so it can stay null; the lifecycle hooks and the
     * refresh listener check for that before use.
     */
    private AgentWeb agentWeb;


    /**
     * Packs the transition direction (1 to 4, see onCreateAnimation), the start url and the header
     * title into arguments. The bundle stays mutable, so later code can change the direction
     * before the fragment leaves.
     */
    public static WalkintoGuokaiFragment newInstance(int direction, String url, String title) {
        WalkintoGuokaiFragment fragment = new WalkintoGuokaiFragment();
        Bundle args = new Bundle();
        args.putInt("direction", direction);
        args.putString("url", url);
        args.putString("title", title);

        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // On a second call the old root must be detached first, because adding a view that still
        // has a parent throws IllegalStateException.
        if (rootView != null) {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_walk_into, container, false);
            return rootView;
        }

    }

    /**
     * Uses the value returned by c_2.a as the header's top margin. The cast requires the header's
     * layout params to be LinearLayout params, or it throws ClassCastException.
     */
    private void adjustTabHeaderMargin() {
        int statusHeight = c_2.a(mContext);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabHeader.getLayoutParams();
        params.topMargin = statusHeight;
        tabHeader.setLayoutParams(params);
    }

    private void setTitle(String title) {
        tvName.setText(title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initWebView assigns agentWeb, which the click listener below reads.
        adjustTabHeaderMargin();
        initWebView();

        // Back steps through the web view's history first. Only when there is no history left does
        // it set direction 3 (LEFT) and post AnimEvent(2) on WALK_INTO for whatever subscribes to
        // that tag.
        headerMenu.setOnClickListener((v) -> {
            if (agentWeb.getWebCreator() != null) {
                if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                    agentWeb.getWebCreator().getWebView().goBack();
                } else {
                    getArguments().putInt("direction", 3);
                    EventBus.getDefault().post(new AnimEvent(2), "WALK_INTO");
                }
            } else {
                getArguments().putInt("direction", 3);
                EventBus.getDefault().post(new AnimEvent(2), "WALK_INTO");
            }
        });
    }

    private void initWebView() {
        // Without arguments no AgentWeb is built and agentWeb stays null, but the swipe setup
        // after this block still runs.
        if (getArguments() != null) {
            String url = getArguments().getString("url");
            setTitle(getArguments().getString("title"));

            WebViewScroll mWebView = new WebViewScroll(getActivity());
            mWebView.setLayerType(View.LAYER_TYPE_NONE, null);
            // Stops pull-to-refresh from taking the gesture. onDown disables the swipe unless a
            // refresh is already running, and onPull enables it again.
            mWebView.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
                @Override
                public void onDown() {
                    if (swipe != null && !swipe.isRefreshing()) {
                        swipe.setEnabled(false);
                    }
                }

                @Override
                public void onPull() {
                    if (swipe != null) {
                        swipe.setEnabled(true);
                    }
                }
            });

            // Builds AgentWeb inside webLayout with the custom WebViewScroll, WalkWebClient for
            // page events and ExtendWebDefaultSetting, then starts loading url.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
                    .useDefaultIndicator()
                    .setWebViewClient(new WalkWebClient())
                    .setWebView(mWebView)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // The result of DeviceUtils.g picks the cache mode: false gives
            // LOAD_CACHE_ELSE_NETWORK and true gives LOAD_DEFAULT. The mode is set after go(url)
            // has been called.
            if (!DeviceUtils.g(getActivity())) {//检测当前是否有网络是否有网络有网络采用默认缓存
                //没网用这个
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            } else {
                //反之采用这个
                agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            }

            // The bridge is exposed under two names as two separate instances, so page script can
            // call it as window.androidjsbridge or as window.Phone.
            agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new JsBridge());
            agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());
        }

        swipe.setColorSchemeColors(getResources().getColor(R.color.color_swipe));
        // Refresh reloads the current page. The spinner is stopped in WalkWebClient.onPageFinished
        // or in onPause.
        swipe.setOnRefreshListener(() -> {
            if (agentWeb != null) {
                agentWeb.getUrlLoader().reload();
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Codes map 1 to UP, 2 to DOWN, 3 to LEFT and 4 to RIGHT for a 500 ms cube. Any other
        // value, including the 0 that getInt returns when the key is missing, gives null, and so
        // do missing arguments. For example, after the back button stores 3, the leaving fragment
        // turns LEFT.
        if (getArguments() != null) {
            int type = 0;
            switch (getArguments().getInt("direction")) {
                case 1:
                    type = CubeAnimation.UP;
                    break;
                case 2:
                    type = CubeAnimation.DOWN;
                    break;
                case 3:
                    type = CubeAnimation.LEFT;
                    break;
                case 4:
                    type = CubeAnimation.RIGHT;
                    break;
                default:
                    return null;
            }

            return CubeAnimation.create(type, enter, 500);
        }

        return null;
    }

    @Override
    public void onDestroy() {
        // Each lifecycle hook forwards to AgentWeb's web lifecycle before calling super, and skips
        // that step when no AgentWeb was built.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }


    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }

        // Stops a running refresh spinner so it is not still showing when the fragment returns.
        if (swipe != null && swipe.isRefreshing()) {
            swipe.setRefreshing(false);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

    public class JsBridge {



        @JavascriptInterface
        public void Discount() {
            if (UserSession.getInstance().isLoggedOut()) {//已退出
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        @JavascriptInterface
        public void checkLogin(String str) {
            if(UserSession.getInstance().isLoggedOut()){//已退出
                getArguments().putInt("direction", 3);
                EventBus.getDefault().post(new AnimEvent(2, false), "WALK_INTO");
            }else{
                getArguments().putInt("direction", 3);
                EventBus.getDefault().post(new AnimEvent(2, true), "WALK_INTO");
            }
        }

        @JavascriptInterface
        public void needUserInfo() {
            // Stays empty when the user is logged out, so the page then receives appUserInfo('').
            String userInfoJson = "";
            if (!UserSession.getInstance().isLoggedOut()) {//未退出
                AppUserInfoBean infoBean = new AppUserInfoBean();
                infoBean.setAvatar(UserSession.getInstance().getAvatar());
                infoBean.setIdCard(UserSession.getInstance().getIdNo());
                // isAgent is true only when getCheckGift() is non-null and getIs_reg() is 1. A
                // value of 2, any other value or a null gift result all give false.
                if(UserSession.getInstance().getCheckGift()!=null){
                    if(UserSession.getInstance().getCheckGift().getIs_reg() == 1){
                        infoBean.setIsAgent(true);
                    }else{
                        if(UserSession.getInstance().getCheckGift().getIs_reg()==2){
                            infoBean.setIsAgent(false);
                        }else{
                            infoBean.setIsAgent(false);
                        }
                    }
                }else{
                    infoBean.setIsAgent(false);
                }
                infoBean.setName(UserSession.getInstance().getName());
                infoBean.setPhone(UserSession.getInstance().getPhone());
                infoBean.setStudentId(UserSession.getInstance().getStudentId());
                infoBean.setStudentNo(UserSession.getInstance().getUser().getStudentNo());
                infoBean.setUid(UserSession.getInstance().getUserInfo().getUid());

                // Gson turns the bean into one JSON string, which is later placed between single
                // quotes inside a javascript: url.
                Gson gson = new Gson();
                userInfoJson = gson.toJson(infoBean);
            }
            // Copied into an effectively final local because userInfoJson is reassigned and so
            // cannot be captured by the anonymous Runnable.
            String toJsonString = userInfoJson;
            // The javascript: call is posted through WeakHandlerTool's handler rather than run on
            // the bridge thread.
            WeakHandlerTool.Instance().getWeakHandler().post((new Runnable() {
                @Override
                public void run() {
                    // the user goes only to a page on the host this page was opened with, not to one it led on to
                    boolean openedHost = CustomWebActivity.isOnOpenedHost(agentWeb.getWebCreator().getWebView().getUrl(), getArguments().getString("url"));
                    // When the check fails the page gets appUserInfo(''), the same as for a
                    // logged-out user.
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:appUserInfo('" + (openedHost ? toJsonString : "") + "')");

                }
            }));

        }


        @JavascriptInterface
        public void postNotification(String action, String data) {
            // Data is JSON read into WalkIntoGuoKaiBean, and Gson returns null for empty data,
            // which the null check skips. loadType 0 loads webUrl in this web view (posted to it),
            // 1 opens WalkintoGuokaiActivity with the url and title, 2 hands the url to an
            // activity that handles ACTION_VIEW, and any other value does nothing.
            if (action.equals("CLIENT_OPEN_URL")) {
                Gson gson = new Gson();
                WalkIntoGuoKaiBean webUrl = gson.fromJson(data, WalkIntoGuoKaiBean.class);
                if (webUrl != null) {
                    if (webUrl.getLoadType() == 0) {//web加载页面
                        agentWeb.getWebCreator().getWebView().post(() -> agentWeb.getWebCreator().getWebView().loadUrl(webUrl.getWebUrl()));
                    } else if (webUrl.getLoadType() == 1) {
                        WalkintoGuokaiActivity.start(getContext(), webUrl.getWebUrl(), webUrl.getTitle());
                    } else if (webUrl.getLoadType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        Uri uri = Uri.parse(webUrl.getWebUrl());
                        intent.setData(uri);
                        startActivity(intent);
                    }
                }
            } else if (action.equals("CLIENT_VIDEO_PLAYER")) {
                Gson gson = new Gson();
                GsyVideoBean webUrl = gson.fromJson(data, GsyVideoBean.class);
                if (webUrl != null) {
                    if (webUrl.getVideolist() != null) {
                        if (!webUrl.getVideolist().isEmpty()) {
                            String title = webUrl.getVideolist().get(0).getTitle();
                            String videourl = "";
                            if(!TextUtils.isEmpty(webUrl.getVideolist().get(0).getVideopathm3u8())){
                                videourl = webUrl.getVideolist().get(0).getVideopathm3u8();
                            }else{
                                videourl = webUrl.getVideolist().get(0).getVideopathmp4();
                            }
                            GsyVideoActivity.start(getContext(), videourl, webUrl.getTitle(), title);
                        }
                    }
                }
            }
        }
    }

    /**
     * After each page load this stops the refresh spinner. If history can go back, it shows the
     * page's own title with a back icon and label; otherwise it restores the fixed tab title and
     * the first page's icon and label.
     */
    private class WalkWebClient extends MiddlewareWebClientBase {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (swipe != null && swipe.isRefreshing()) {
                swipe.setRefreshing(false);
            }


            if (agentWeb.getWebCreator().getWebView().canGoBack()) {
                setTitle(view.getTitle());
                imgIcon.setBackgroundResource(R.mipmap.houtui);
                tvIconName.setText("返回");
            } else {
                setTitle("走进国开");
                imgIcon.setBackgroundResource(R.mipmap.xueshengzhuanqu);
                tvIconName.setText("学生专区");
            }

        }
    }
}
