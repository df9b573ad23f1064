/*
 * Shows a web page inside the app with a title bar, pull-to-refresh and a JavaScript bridge named
 * androidjsbridge. start packs the url and title into the intent extras; initData wires the back
 * action and the refresh listener, then initWebView reads the extras, builds the AgentWeb view and
 * loads the url. Page scripts call the bridge to request login, to receive the signed-in user's
 * details, to open links in place, in a new copy of this screen or in an outside app, and to play
 * a video. The pause, resume and destroy callbacks forward to AgentWeb's lifecycle.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonres.WebViewScroll;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonsdk.util.WeakHandlerTool;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.model.bean.GsyVideoBean;
import com.ixlavia.ouc.mvp.model.bean.WalkIntoGuoKaiBean;
import com.ixlavia.ouc.mvp.model.bean.user.AppUserInfoBean;
import com.google.gson.Gson;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

/**
 * 内嵌网页页面，带 JS 桥接
 */


public class WalkintoGuokaiActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.swipeRefresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.webContainer)
    FrameLayout webContainer;
    /**
     * Stays null when the screen was opened without extras, which is why the refresh listener and
     * lifecycle callbacks check it first.
     */
    private AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_walkinto_guokai;
    }


    private void initWebView() {
        // Without extras no web view is built and nothing loads.
        if (this.getIntent().getExtras() != null) {
            String url = this.getIntent().getExtras().getString("url");
            setTitleText(this.getIntent().getExtras().getString("title"));
            WebViewScroll wv = new WebViewScroll(this);
            wv.setLayerType(View.LAYER_TYPE_NONE, null);
            // onDown turns the refresh gesture off unless a refresh is already running, and onPull
            // turns it back on, so the swipe layout only reacts when WebViewScroll reports a pull.
            wv.setOnPullDownListener(new WebViewScroll.OnPullDownListener() {
                @Override
                public void onDown() {
                    if (!swipeRefresh.isRefreshing()) {
                        swipeRefresh.setEnabled(false);
                    }
                }

                @Override
                public void onPull() {
                    swipeRefresh.setEnabled(true);
                }
            });
            // Layout params -1, -1 are MATCH_PARENT for width and height; PageFinishWebClient
            // stops the refresh spinner when each page finishes loading.
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(this.webContainer, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(new PageFinishWebClient())
                    .setWebView(wv)
                    .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                    .createAgentWeb()
                    .ready()
                    .go(url);
            // Exposes JsBridge's @JavascriptInterface methods to page scripts under the name
            // androidjsbridge.
            agentWeb.getJsInterfaceHolder().addJavaObject("androidjsbridge", new JsBridge());
        }
    }

    public static void start(Context context, String url, String title) {
        Intent intent = new Intent(context, WalkintoGuokaiActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        // NEW_TASK lets start be called with a non-activity Context as well as an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    protected void setTitleText(String title) {
        titleBar.getCenterTextView().setText(title);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: 左侧返回按钮
                if (action == 2) {
                    // Steps back through the page history first; only when there is none does the
                    // back action close the screen.
                    if (agentWeb.getWebCreator() != null && agentWeb.getWebCreator().getWebView().canGoBack()) {
                        agentWeb.getWebCreator().getWebView().goBack(); // goBack()表示返回WebView的上一页面
                    } else {
                        finish();
                    }
                }
            }
        });

        swipeRefresh.setColorSchemeResources(R.color.color_app);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the current page; the spinner this started is stopped by
                // PageFinishWebClient or by onPause.
                if (agentWeb != null)
                    agentWeb.getUrlLoader().reload();
            }
        });
        // Runs last because the web view's callbacks and setTitleText use the bound titleBar and
        // swipeRefresh.
        initWebView();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            // Lets AgentWeb release its web view before the activity is torn down.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys that AgentWeb consumes stop here; every other key gets the default activity
        // handling.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Clears a still-running refresh spinner so it is not left spinning while the page is
        // paused.
        if (swipeRefresh != null && swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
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


    /**
     * 在网页加载成功后关闭刷新
     */
    private class PageFinishWebClient extends MiddlewareWebClientBase {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Checks for null because the callback can arrive after the views have been unbound.
            if (swipeRefresh != null && swipeRefresh.isRefreshing()) {
                swipeRefresh.setRefreshing(false);
            }
        }
    }

    /**
     * Page scripts call these methods on a WebView bridge thread rather than the main thread, so
     * any WebView work inside them is moved off that thread.
     */
    public class JsBridge {
        //未登录时启动登录
        @JavascriptInterface
        public void Discount() {
            if (UserSession.getInstance().isLoggedOut()) {
                ArmsUtils.startActivity(PhoneLoginActivity.class);
            }
        }

        @JavascriptInterface
        public void needUserInfo() {
            // Stays empty when logged out, so the page then receives appUserInfo('').
            String userInfoJson = "";
            if (!UserSession.getInstance().isLoggedOut()) {
                AppUserInfoBean appUserInfoBean = new AppUserInfoBean();
                appUserInfoBean.setAvatar(UserSession.getInstance().getAvatar());
                appUserInfoBean.setIdCard(UserSession.getInstance().getIdNo());
                if (null != UserSession.getInstance().getCheckGift()) {
                    // Only is_reg equal to 1 marks the user as an agent; any other value, or no
                    // gift record at all, gives false.
                    if (UserSession.getInstance().getCheckGift().getIs_reg() == 1) {
                        appUserInfoBean.setIsAgent(true);//是代理
                    } else {//不是代理
                        UserSession.getInstance().getCheckGift().getIs_reg();
                        appUserInfoBean.setIsAgent(false);
                    }
                } else {
                    appUserInfoBean.setIsAgent(false);//不是代理
                }
                appUserInfoBean.setName(UserSession.getInstance().getName());
                appUserInfoBean.setPhone(UserSession.getInstance().getPhone());
                appUserInfoBean.setStudentId(UserSession.getInstance().getStudentId());
                appUserInfoBean.setStudentNo(UserSession.getInstance().getUser().getStudentNo());
                appUserInfoBean.setUid(UserSession.getInstance().getUserInfo().getUid());
                Gson gson = new Gson();
                // Example: a signed-in user yields one JSON object holding avatar, id card, agent
                // flag, name, phone, student id and number, and uid.
                userInfoJson = gson.toJson(appUserInfoBean);
            }

            final String finalUserInfoJson = userInfoJson;
            // The WebView call is deferred into a Runnable posted to the shared weak handler
            // instead of running on the bridge's calling thread.
            WeakHandlerTool.Instance().getWeakHandler().post(new Runnable() {
                @Override
                public void run() {
                    // the user goes only to a page on the host this screen was opened with, not to one the page led on to
                    boolean openedHost = CustomWebActivity.isOnOpenedHost(agentWeb.getWebCreator().getWebView().getUrl(), getIntent().getExtras().getString("url"));
                    // The JSON goes inside single quotes in a javascript: URL; off the opened host
                    // the page's appUserInfo is still called, but with an empty string.
                    agentWeb.getWebCreator().getWebView().loadUrl("javascript:appUserInfo('" + (openedHost ? finalUserInfoJson : "") + "')");
                }
            });
        }

        @JavascriptInterface
        public void postNotification(String name, String jsonString) {
            // name picks the action; any other name is ignored.
            if (name.equals("CLIENT_OPEN_URL")) {
                Gson gson = new Gson();
                WalkIntoGuoKaiBean bean = gson.fromJson(jsonString, WalkIntoGuoKaiBean.class);
                if (bean != null) {
                    // loadType 0 loads the url in this web view, 1 opens another copy of this
                    // screen, 2 hands the url to an app that handles ACTION_VIEW; other values and
                    // a null bean do nothing.
                    if (bean.getLoadType() == 0) {
                        // WebView 只能在主线程调用
                        final String webUrl = bean.getWebUrl();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                agentWeb.getWebCreator().getWebView().loadUrl(webUrl);
                            }
                        });
                    } else if (bean.getLoadType() == 1) {
                        //新打开页面
                        WalkintoGuokaiActivity.start(WalkintoGuokaiActivity.this, bean.getWebUrl(), bean.getTitle());
                    } else if (bean.getLoadType() == 2) {
                        Intent intent = new Intent();
                        intent.setAction("android.intent.action.VIEW");
                        Uri content_url = Uri.parse(bean.getWebUrl());
                        intent.setData(content_url);
                        startActivity(intent);
                    }
                }
            } else if (name.equals("CLIENT_VIDEO_PLAYER")) {
                Gson gson = new Gson();
                GsyVideoBean bean = gson.fromJson(jsonString, GsyVideoBean.class);
                // Only the first list entry is played; its m3u8 path is used when present and
                // non-empty, otherwise its mp4 path.
                if (bean != null && bean.getVideolist() != null && !bean.getVideolist().isEmpty()) {
                    String title = bean.getVideolist().get(0).getTitle();
                    String url = !TextUtils.isEmpty(bean.getVideolist().get(0).getVideopathm3u8()) ?
                            bean.getVideolist().get(0).getVideopathm3u8() : bean.getVideolist().get(0).getVideopathmp4();
                    // Passes the bean's own title and the first entry's title as separate
                    // arguments.
                    GsyVideoActivity.start(WalkintoGuokaiActivity.this, url, bean.getTitle(), title);
                }
            }
        }
    }

}
