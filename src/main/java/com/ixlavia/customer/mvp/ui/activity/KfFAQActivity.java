/*
 * Shows FAQ web pages in an AgentWeb view, and lets the page or a button open customer-service
 * chat. initData takes the URL from the FAQUrl extra or falls back to a fixed default, wires the
 * title bar's back action, loads the page with caching turned off and exposes JsBridge to
 * JavaScript as Phone. FaqWebViewClient keeps every link out of the current WebView: valid URLs
 * open in a new KfFAQActivity, tel: links go to callPhone, and the page title replaces the bar
 * text unless it only repeats the URL. The activity forwards its resume, pause and destroy calls
 * to AgentWeb.
 */
package com.ixlavia.customer.mvp.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.URLUtil;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixlavia.commonres.dataStatistics.DataStatisticsHelper;
import com.ixlavia.commonres.dataStatistics.StudentBehaviorLogHelper;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.app.service.UserInfoService;
import com.ixlavia.customer.app.KfChatManager;
import com.ixlavia.ouc.R;
import com.jess.arms.utils.PermissionUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

/**
 * Registered with ARouter under RouterHub.FAQ_ACTIVITY so that other modules can open it by path.
 */
@Route(path = RouterHub.FAQ_ACTIVITY)
public class KfFAQActivity extends BaseActivity {
    @BindView(R.id.faqTitleBar)
    CommonTitleBar faqTitleBar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    @BindView(R.id.ivService)
    ImageView ivService;
    /**
     * Created in initData and null before then, which is why each lifecycle method checks it.
     */
    AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // The @BindView ids above come from the com.ixlavia.ouc R class, so this layout must
        // contain views with those ids for the binding to succeed.
        return com.ixlavia.customer.R.layout.kf_activity_faq;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        String faqUrl = null;

        // getExtras is null when the activity starts without extras, and the check avoids a crash
        // there. A missing FAQUrl leaves faqUrl null, which triggers the default.
        if (getIntent().getExtras() != null) {
            faqUrl = getIntent().getExtras().getString("FAQUrl");
        }
        if (faqUrl == null) {
            faqUrl = "http://faq.example/wx/weixin/service-online/faq_list.html?orgCode=041";
        }

        faqTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // Only action 2 is handled. Every other title bar action is ignored.
                if (action == 2) {
                    //返回
                    KfFAQActivity.this.finish();
                }
            }
        });
        // -1 is MATCH_PARENT for both width and height, so the web view fills webLayout.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new FaqWebViewClient())
                .createAgentWeb()
                .ready()
                .go(faqUrl);
        // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of using cached
        // copies.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // The page's JavaScript reaches JsBridge as Phone.consulting() and Phone.questions(). Only
        // methods marked @JavascriptInterface are visible to it.
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new JsBridge());
    }

    /**
     * WebView calls these methods on its own background thread, not on the UI thread.
     */
    public class JsBridge {
        @JavascriptInterface
        public void consulting() {
            // Opens chat the same way the consult button does, with this activity as the Context,
            // so fetchPeers can host its dialog here.
            KfChatManager.getInstance().init(KfFAQActivity.this);
        }

        @JavascriptInterface
        public void questions() {
            // Gated on isVerified. An unverified user is sent to the login route, and a verified
            // one to the question page with their user id in USER_ID.
            UserInfoService userInfoService = (UserInfoService) ARouter.getInstance().build("/app/User_Info").navigation();
            boolean isLogin = userInfoService.isVerified();
            String userId = userInfoService.getUserId();
            if (!isLogin) {
                ARouter.getInstance().build("/app/LoginActivity").navigation(KfFAQActivity.this);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("USER_ID", userId);
                ARouter.getInstance().build("/learn/LearnQuestion").with(bundle).navigation(KfFAQActivity.this);
            }
        }
    }

    private class FaqWebViewClient extends MiddlewareWebClientBase {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (!isTitleMatchingUrl(url, view.getTitle())) {
                faqTitleBar.getCenterTextView().setText(view.getTitle());
            }
        }

        @TargetApi(Build.VERSION_CODES.LOLLIPOP)
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            if (URLUtil.isValidUrl(request.getUrl().toString())) {
                Intent intent = new Intent(KfFAQActivity.this, KfFAQActivity.class);
                Bundle bun = new Bundle();
                bun.putString("FAQUrl", request.getUrl().toString());
                intent.putExtras(bun);
                ArmsUtils.startActivity(intent);
            }
            if (request.getUrl().toString().startsWith("tel:")) {
                callPhone(request.getUrl());
            }
            return true;
        }

        /**
         * Same handling for the older string-based callback. The overload above is marked for API
         * 21 (Lollipop).
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (URLUtil.isValidUrl(url)) {
                Intent intent = new Intent(KfFAQActivity.this, KfFAQActivity.class);
                Bundle bun = new Bundle();
                bun.putString("FAQUrl", url);
                intent.putExtras(bun);
                ArmsUtils.startActivity(intent);
            }
            if (url.startsWith("tel:")) {
                callPhone(Uri.parse(url));
            }
            return true;
        }
    }

    /**
     * Builds an RxPermissions for this activity and an RxErrorHandler with an empty error
     * listener, then passes both to PermissionUtil.c along with a callback. Only the success
     * callback acts; both failure callbacks do nothing.
     */
    private void callPhone(final Uri uri) {
        RxPermissions rxPermissions = new RxPermissions(this);

        PermissionUtil.c(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // ACTION_VIEW on the tel: URI lets the system pick the app that handles it.
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {

            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {

            }
        }, rxPermissions, RxErrorHandler.builder()
                .with(this)
                .responseErrorListener(new ResponseErrorListener() {
                    @Override
                    public void handleResponseError(Context context, Throwable t) {

                    }
                })
                .build());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * The suffix check is case-sensitive. For example, "a.PNG" returns false, and so does a URL
     * with a query string after ".jpg".
     */
    private boolean isImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (url.endsWith(".jpg") || url.endsWith(".png") || url.endsWith(".gif")) {
            return true;
        }
        return false;
    }

    /**
     * 验证标题与url 是否匹配
     *
     * @return {@code true}: 是<br>
     * {@code false}: 否
     */
    private boolean isTitleMatchingUrl(String url, String title) {
        if (TextUtils.isEmpty(title)) {
            return false;
        }
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isImageUrl(url)) {
            return true;
        }
        // Any other scheme leaves temp null, and equals(null) is false, so such URLs never match.
        String temp = null;
        if (url.startsWith("http://")) {
            temp = url.replace("http://", "");
        } else if (url.startsWith("https://")) {
            temp = url.replace("https://", "");
        }
        if (title.equals(temp)) {
            return true;
        }
        return false;
    }

    /**
     * The click is recorded in both statistics helpers before chat opens, so the logs are written
     * even when connect stops for lack of a network.
     */
    @OnClick(2131493211)
    public void onViewClicked() {
        DataStatisticsHelper.getInstance().recordLogs("app_teacher_consult_button");
        StudentBehaviorLogHelper.getInstance().recordLogs("app_teacher_consult_button");
        KfChatManager.getInstance().init(KfFAQActivity.this);
    }

    @Override
    public void onResume() {
        // Forwarded before super so that the web view resumes along with the activity. agentWeb
        // stays null if initData has not run.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();

    }

    @Override
    public void onPause() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // Unlike resume and pause, destroy is forwarded after super.onDestroy.
        super.onDestroy();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

}
