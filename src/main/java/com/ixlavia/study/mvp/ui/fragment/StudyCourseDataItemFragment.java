/*
 * Shows the page or URL given in the "strHtml" argument inside an AgentWeb WebView placed in
 * webLayout. It intercepts link loads and handles them itself: a URL containing "zip" or "pdf"
 * opens a notice dialog whose button closes the host activity, and every other URL is loaded in
 * the same WebView. The fragment's pause, resume and destroy events are passed on to AgentWeb.
 * Without arguments nothing is loaded and agentWeb stays null, which the lifecycle overrides check
 * for.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseFragment;
import com.ixlavia.study.R;
import com.ixlavia.study.R2;
import com.just.agentweb.AgentWeb;
import com.jess.arms.di.component.AppComponent;

public class StudyCourseDataItemFragment extends BaseFragment {

    @BindView(R2.id.webLayout)
    FrameLayout webLayout;
    /**
     * Non-null only after initData has run with arguments.
     */
    private AgentWeb agentWeb;

    private View rootView;


    /**
     * The root view is inflated once and reused. It is detached from any earlier parent before
     * being returned again.
     */
    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (rootView != null) {
            ViewGroup vp = (ViewGroup) rootView.getParent();
            if (vp != null) {
                vp.removeView(rootView);
            }
            return rootView;
        } else {
            rootView = inflater.inflate(R.layout.study_fragment_coursedata_item, container, false);
        }
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            // Hosts the WebView in webLayout with -1, -1 layout params, which means MATCH_PARENT
            // in both directions, then loads the "strHtml" argument through go().
            agentWeb = AgentWeb.with(this)
                    .setAgentWebParent(webLayout, new LinearLayout.LayoutParams(-1, -1))
                    .useDefaultIndicator()
                    .setWebViewClient(new WebViewClient() {

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            if ((url.contains("zip")) || (url.contains("pdf"))) {
                                //zip 或 pdf 文件，不支持，则拦截

                                final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(getContext());
                                dialog.b("因阅读材料格式APP暂不支持,请移步PC端查看,谢谢")
                                        .b(1)
                                        .a(new String[]{"返回"})
                                        .show();
                                // The only button dismisses the dialog and finishes the host
                                // activity, so the user leaves this page.
                                dialog.a(new com.flyco.dialog.listener.OnBtnClickL[]{new com.flyco.dialog.listener.OnBtnClickL() {
                                    @Override
                                    public void onBtnClick() {
                                        dialog.dismiss();
                                        getActivity().finish();
                                    }
                                }});

                                return true;//返回true后Agent拦截这次请求，
                            } else {
                                // Other links load in this same WebView. Returning true tells the
                                // WebView the load is already handled, so it does not load the URL
                                // a second time itself.
                                view.loadUrl(url);
                                return true;
                            }
                        }
                    })
                    .createAgentWeb()
                    .ready()
                    .go(getArguments().getString("strHtml"));
            //不使用缓存
            agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
            //支持缩放显示
            agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
            agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
            //调整到适合webView大小
            agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true);
            agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true);

            agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onDestroy() {
        // agentWeb is null when the fragment had no arguments, so the guard avoids a
        // NullPointerException.
        if (null != agentWeb) {
            // The WebView is torn down before super.onDestroy(). In onPause and onResume, super
            // runs first.
            agentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
    }

    /**
     * Left empty because this fragment has no presenter to inject.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }
}
