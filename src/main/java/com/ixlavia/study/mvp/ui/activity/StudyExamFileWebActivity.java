/*
 * Displays an attachment page from the "url" intent extra in an AgentWeb view placed inside the
 * content frame. initData sets the title, builds and loads the web view, tunes its settings and
 * registers a JavaScript bridge whose finish method lets page script close the activity. onKeyDown
 * passes key presses to AgentWeb first, so initData must have built the agentWeb field before any
 * key arrives.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.ouc.R;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.jess.arms.di.component.AppComponent;

public class StudyExamFileWebActivity extends BaseActivity {
    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.content)
    FrameLayout content;

    private AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.study.R.layout.study_activity_exam_file_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("附件显示");

        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) finish();
            }
        });

        // A value of -1 for both dimensions is MATCH_PARENT, so the web view fills the whole
        // frame.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(content, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .createAgentWeb()
                .ready()
                .go(getIntent().getStringExtra("url"));

        // Caching is disabled so each load fetches the page again, and the wide viewport, overview
        // mode and single-column layout fit the page to the screen width.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // Page script reaches the bridge as window.jsInterface, and it can see only the methods
        // marked @JavascriptInterface.
        agentWeb.getJsInterfaceHolder().addJavaObject("jsInterface", new JsInterface());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    class JsInterface {
        @JavascriptInterface
        public void finish() {
            StudyExamFileWebActivity.this.finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //优先让agentWeb处理
        if (agentWeb.handleKeyEvent(keyCode, event)) {
            // A true result means AgentWeb consumed the key, so the activity's default key
            // handling is skipped.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }
}
