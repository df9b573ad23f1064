/*
 * Shows an HTML string from the launching intent, with a title, in a web view that AgentWeb places
 * inside webLayout. initData reads the "title" and "content" extras, sets the title bar text and
 * its back action, and builds the AgentWeb without a URL. It then tunes the WebView settings and
 * loads the HTML. The pause, resume and destroy overrides pass each lifecycle step to AgentWeb
 * once initData has created it.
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

public class LearnExamDetailDescActivity extends BaseActivity {

    /**
     * Filled by the view binding before initData runs; R2 ids are used because annotation values
     * need constants.
     */
    @BindView(R2.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R2.id.webLayout)
    FrameLayout webLayout;

    /**
     * Stays null until initData runs, which is why each lifecycle override checks it first.
     */
    private AgentWeb agentWeb;
    private String title;
    private String content;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout id; the base activity does the inflating.
        return R.layout.learn_exam_detail_desc;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // With no extras both title and content stay null and are passed on as they are, giving an
        // empty title and an empty page.
        if(getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            content = getIntent().getExtras().getString("content");
        }

        titleBar.getCenterTextView().setText(title);
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                    // 2: left (back) button
                    if (action == 2) {
                        finish();
                    }
            }
        });
        // -1 in both directions is MATCH_PARENT, so the web view fills webLayout. go(null) builds
        // the view without loading a URL; the content is loaded further down.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(null);

        // Settings are changed after creation but before the HTML load, so they apply to that
        // load.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //不使用缓存
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true); //support zoom
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true); //support zoom
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //调整到适合webview的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        // SINGLE_COLUMN reflows the HTML to the screen width.
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The HTML is given directly as UTF-8 text, with no base or history URL, so nothing is
        // fetched for the page itself.
        agentWeb.getUrlLoader().loadDataWithBaseURL(null, content, "text/html", "UTF-8",null);
    }

    /**
     * Empty because this screen needs no injected dependencies.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    protected void onDestroy() {
        // AgentWeb is torn down before the activity's own destroy runs.
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (agentWeb != null){
            agentWeb.getWebLifeCycle().onResume();
        }
    }
}
