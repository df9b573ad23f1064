/*
 * Shows a web page inside an AgentWeb view, using the title and URL passed in the launching
 * Intent, and lets that page's JavaScript report payment results back to the app. start() packs
 * the title and URL as extras. initData() reads them, wires the title bar, builds the AgentWeb
 * with a custom WebViewClient and a fixed Referer header, picks a cache mode and registers a
 * JavaScript bridge named "Phone". The lifecycle callbacks pass pause, resume and destroy on to
 * AgentWeb, and back-key presses go to AgentWeb first.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonres.ExtendWebDefaultSetting;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.ixlavia.learnservice.mvp.ui.event.LearnRefreshTextBookEvent;
import com.jess.arms.utils.DeviceUtils;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

import org.simple.eventbus.EventBus;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public class LearnPayWebActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;
    /**
     * Built in initData and null before that, which is why the lifecycle methods check it before
     * use.
     */
    private AgentWeb agentWeb;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_web;
    }

    /**
     * The extra keys "title" and "url" must match the keys that initData reads back.
     */
    public static void start(Context context, String title, String url) {
        Intent i = new Intent(context, LearnPayWebActivity.class);
        i.putExtra("title", title);
        i.putExtra("url", url);
        context.startActivity(i);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        String url = this.getIntent().getStringExtra("url");
        String title = this.getIntent().getStringExtra("title");
        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String s) {
                // Only action code 2 from the title bar closes the activity; every other action is
                // ignored.
                if (action == 2) {
                    finish();
                }
            }
        });


        // go(url) starts loading as soon as the builder finishes. The Referer added by the builder
        // covers AgentWeb's own loads, while the client below adds it again for links it takes
        // over.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Empty links are swallowed: returning true tells the WebView the app has
                        // handled them, so nothing loads.
                        if (TextUtils.isEmpty(url)) {
                            return true;
                        } else if (url.startsWith("http://")
                                || url.startsWith("https://")) {
                            // Web links are reloaded by hand instead of returning false, so the
                            // same Referer header goes with every navigation inside the page.
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            extraHeaders.put("Referer", "https://pays.vendor.example/bill_pay/");
                            view.loadUrl(url, extraHeaders);
                            return true;
                        } else {
                            //并非http 或者  https 的链接  默认调用系统intent
                            try {
                                // Any other scheme, for example tel: or mailto:, is handed to the
                                // system as an ACTION_VIEW intent. If parsing fails or no app can
                                // take the intent, the exception is caught and control falls
                                // through.
                                Uri uri = Uri.parse(url);
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // This is the fallback when the intent could not be started: the link
                            // is loaded in the WebView with the Referer header instead.
                            Map<String, String> extraHeaders = new HashMap<String, String>();
                            extraHeaders.put("Referer", "https://pays.vendor.example/bill_pay/");
                            view.loadUrl(url, extraHeaders);
                            return true;
                        }
                    }
                })
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())
                .additionalHttpHeader("Referer", "https://pays.vendor.example/bill_pay/")
                .createAgentWeb()
                .ready()
                .go(url);
        // The result of DeviceUtils.g decides the cache mode. False makes the WebView use cached
        // pages even when they are stale; true uses the normal HTTP caching rules.
        if (!DeviceUtils.g(this)) {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        } else {
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        }
        // Exposes PayJsBridge to page scripts as window.Phone; only its @JavascriptInterface
        // methods can be called from JavaScript.
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new PayJsBridge());
    }


    /**
     * 添加js可调原生事件
     */
    private class PayJsBridge {
        /**
         * The WebView calls these methods on its own JavaScript thread, not the main thread.
         */
        @JavascriptInterface
        public void toNativePayment() {
            // Tells the user that the course enrollment succeeded and that they should log in
            // again; the page stays open.
            disPlayGeneralMsg("课程报读成功,请重新登录账号");
        }

        @JavascriptInterface
        public void toNativeApp(String instruct) {
            // Only the exact, case-sensitive string "Close" finishes the activity; any other
            // instruction is ignored.
            if (instruct.equals("Close")) {
                finish();
            }
        }

        @JavascriptInterface
        public void paySuccess() {
            disPlayGeneralMsg("支付成功");
            // The event is posted under the tag learnService/update_textbook_list, so only
            // subscribers registered with that tag receive it.
            EventBus.getDefault().post(new LearnRefreshTextBookEvent(), "learnService/update_textbook_list");
            AppManager.getAppManager().b(LearnTextBookFirmOrderActivity.class);
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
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

    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before super.onDestroy, so the WebView is released while the
        // activity is still alive.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb consumes the back key while the page has history to go back through; only when
        // it declines does the activity handle the key as usual.
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
