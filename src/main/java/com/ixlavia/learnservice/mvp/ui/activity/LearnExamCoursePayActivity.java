/*
 * Shows a payment web page in an embedded AgentWeb browser and closes itself when payment ends.
 * initData reads the page address from the "url" extra, builds the browser inside webLayout and
 * loads the page with a Referer header. Its WebViewClient then decides, for each navigation,
 * whether to close the screen, hand the link to an outside app, or reload it in place with the
 * same header. The activity lifecycle callbacks are forwarded to the browser so it pauses, resumes
 * and is torn down with the screen.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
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
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.HashMap;
import java.util.Map;

public class LearnExamCoursePayActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;
    /**
     * Address of the first page; it stays null when no extras arrive, and go is still called with
     * it.
     */
    private String url;
    /**
     * Null until initData builds it; the lifecycle callbacks check for that before using it.
     */
    private AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_activity_exam_course_pay;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras()!=null){
            url=getIntent().getExtras().getString("url");
        }
        titleBar.getCenterTextView().setText("支付");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String content) {
                // 2: left button
                if (action==2) {
                    finish();
                }
            }
        });
        // The LayoutParams of -1, -1 are MATCH_PARENT, so the browser fills webLayout in both
        // directions.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                        //付款成功后跳转的界面
                        if(TextUtils.isEmpty(url)){
                            // Returning false lets the WebView handle the empty address itself.
                            return false;
                        }
                        else if (url.contains("http://pays.payment.example/bill_pay/payResult/order_bills_sn")){
                            // Reaching the payment-result address means the flow is over, so the
                            // screen closes; returning false still lets that page load while the
                            // activity finishes.
                            finish();
                            return false;
                        }
                        else if (url.startsWith("weixin://wap/pay?")||
                                url.startsWith("alipays://platformapi/startApp?")||
                                url.startsWith("mailto://")||
                                url.startsWith("tel://")

                                ) {
                            //跳转支付宝或微信
                            try {
                                // ACTION_VIEW with the link's URI lets the system pick the app
                                // registered for that scheme.
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                intent.setData(Uri.parse(url));
                                startActivity(intent);
                                return true;
                            } catch (Exception e) {
                                e.printStackTrace();
                                // If no app takes the intent, startActivity throws, and returning
                                // false leaves the link to the WebView.
                                return false;
                            }
                        }else{
                            //H5支付
                            Map<String, String> extraHeaders = new HashMap<>();
                            extraHeaders.put("Referer","https://pays.payment.example/bill_pay/");
                            //传递RefererUrl
                            webView.loadUrl(url,extraHeaders);
                            return true;
                        }
                    }
                })
                .setAgentWebWebSettings(new ExtendWebDefaultSetting())//自定义 WebSettings
                .additionalHttpHeader("Referer","https://pays.payment.example/bill_pay/")
                .createAgentWeb()//创建AgentWeb
                .ready()
                .go(url);
        // When DeviceUtils.g(this) is false, cached content is used even if it is expired, and the network
        // is used only on a miss. Otherwise the normal cache rules apply.
        if (!DeviceUtils.g(this)){
            agentWeb
                    .getAgentWebSettings().getWebSettings()
                    .setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }else {
            agentWeb
                    .getAgentWebSettings().getWebSettings()
                    .setCacheMode(WebSettings.LOAD_DEFAULT);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding lets AgentWeb pause the WebView together with the screen; onResume below
        // mirrors this.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle()
                    .onResume();
    }

    @Override
    protected void onDestroy() {
        // The browser is destroyed before super.onDestroy, so it is released while the activity is
        // still intact.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    /**
     * Left empty: this screen has no presenter or injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
