/*
 * Shows a course introduction, passed as HTML in the "intro" extra, in an AgentWeb view inside
 * webLayout. No web view is created when the extra is missing or empty, so each lifecycle hook
 * checks agentWeb for null before passing resume, pause or destroy to it.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.study.R;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyCourseInfoActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;

    AgentWeb agentWeb;

    /**
     * Nothing is injected here, because this screen has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.study_activity_course_info;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        titleBar.getCenterTextView().setText("课程介绍");
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View view, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });

        if (getIntent().getExtras() != null) {
            String strHtml = getIntent().getExtras().getString("intro");
            if (!TextUtils.isEmpty(strHtml)) {
                // -1 by -1 is MATCH_PARENT in both directions, so the web view fills webLayout;
                // go(null) creates it without loading a URL.
                agentWeb = AgentWeb.with(this)
                        .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                        .useDefaultIndicator()
                        .createAgentWeb()
                        .ready()
                        .go(null);

                // The HTML is loaded with no base URL, so the page is built from the string alone.
                agentWeb.getUrlLoader().loadDataWithBaseURL(null, strHtml, "text/html", "utf-8", null);
            }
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
    protected void onPause() {
        super.onPause();
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    /**
     * The web view is destroyed before super.onDestroy, so it is taken down while the activity is
     * still alive.
     */
    @Override
    protected void onDestroy() {
        if (agentWeb != null) {
            agentWeb.getWebLifeCycle().onDestroy();
        }

        super.onDestroy();
    }

}
