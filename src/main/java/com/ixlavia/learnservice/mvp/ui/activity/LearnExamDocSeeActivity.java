/*
 * Shows the document at a given URL in an embedded web page under a titled bar. initData reads
 * "URL" and "Title" from the intent extras, which LearnExamDocActivity fills, and sets the title.
 * It then builds an AgentWeb inside webLayout, starts loading the URL, and adjusts the web
 * settings. The lifecycle overrides forward pause, resume and destroy to AgentWeb.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.learnservice.R;
import com.ixlavia.learnservice.R2;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamDocSeeActivity extends BaseActivity {
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;

    private AgentWeb agentWeb;
    private String url;
    private String title;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.learn_exam_doc_see;
    }

    /**
     * No injection happens, and no presenter is used by this screen.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        // Without extras, both url and title stay null.
        if (getIntent().getExtras() != null) {
            this.url = getIntent().getExtras().getString("URL");
            this.title = getIntent().getExtras().getString("Title");
        }

        titleBar.getCenterTextView().setText(title);

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        // The -1 values are MATCH_PARENT, so the web view fills webLayout. The settings below are
        // changed after go has already started the load.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(url);
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存
        // Built-in zoom controls together with setSupportZoom allow the user to zoom the page.
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);// 支持缩放
        // A wide viewport with overview mode lays the page out at its own width and shows it
        // zoomed out to fit the screen.
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN); //适应内容大小
    }

    @Override
    protected void onDestroy() {
        // agentWeb is null if destroy runs before initData built it. The web view is torn down
        // before super.onDestroy.
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after super in both pause and resume. Forwarding is skipped while agentWeb is
        // still null.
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
}
