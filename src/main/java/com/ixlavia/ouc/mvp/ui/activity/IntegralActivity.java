/*
 * Shows a points web page under a title bar. initData makes the title bar close the activity, asks
 * ARouter for CommunityInfoService, and loads a page into webLayout whose query string carries
 * that service's OAuth token and token secret. The AgentWeb instance built there is the only
 * shared state. The pause, resume and destroy callbacks forward to its web lifecycle once it
 * exists. setupActivityComponent injects nothing, so no presenter is used.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.webkit.WebSettings;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.just.agentweb.AgentWeb;
import com.jess.arms.di.component.AppComponent;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class IntegralActivity extends BaseActivity {
    @BindView(R.id.integralTitleBar)
    CommonTitleBar integralTitleBar;
    @BindView(R.id.webLayout)
    FrameLayout webLayout;

    AgentWeb agentWeb;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_integral;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        integralTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2){
                    finish();
                }
            }
        });

        CommunityInfoService info= ARouter.getInstance().navigation(CommunityInfoService.class);
        // The -1, -1 layout params are MATCH_PARENT for width and height, so the web view fills
        // webLayout.
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()//进度条
                .createAgentWeb()
                .ready()
                .go("https://points.example/2018/qxym/integral.html?oauth_token="+info.getOauthToken()+"&oauth_token_secret="+info.getOauthTokenSecret());
        // LOAD_NO_CACHE makes the WebView skip its cache and fetch from the network; it is set
        // after go() has already started the first load.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // agentWeb is assigned only in initData, so this null check and the ones below cover
        // lifecycle calls that arrive before it is built.
        if(agentWeb!=null)
            agentWeb.getWebLifeCycle().onDestroy();
    }

    @Override
    public void onPause() {
        if(agentWeb!=null)
            agentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    public void onResume() {

        if(agentWeb!=null)
            agentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }
}
