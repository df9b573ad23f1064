/*
 * Shows a web page in an AgentWeb view placed inside webLayout. start builds the intent with a URL
 * and a title, and initData reads both back, sets the title and loads the URL with caching turned
 * off and pages fitted to the screen width. The lifecycle overrides forward pause, resume and
 * destroy to AgentWeb, and each checks for a null agentWeb first.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyWebViewActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;
    private AgentWeb agentWeb;

    /**
     * The extra keys "url" and "title" must match the ones initData reads.
     */
    public static void start(Context context, String loadUrl, String title) {
        Intent intent = new Intent(context, StudyWebViewActivity.class);
        intent.putExtra("url", loadUrl);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Either value is null when the extra is missing; a null URL is still handed to go.
        String url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });
        // The -1, -1 layout params fill the parent in both directions. The client loads every
        // clicked link in this same view and returns true, so navigation stays inside the screen.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        view.loadUrl(url);
                        return true;
                    }
                })
                .createAgentWeb()
                .ready()
                .go(url);
        // LOAD_NO_CACHE makes each load fetch from the network. Wide viewport and overview mode
        // scale the page to the screen width, and SINGLE_COLUMN fits the content into one column.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);//适应屏幕
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_web;
    }

    /**
     * Nothing is injected here, so this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        // The web view's lifecycle is ended before the activity's own teardown.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume are forwarded after the superclass call, and only when initData has
        // created agentWeb.
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null)
            agentWeb.getWebLifeCycle().onResume();
    }
}
