/*
 * Shows a web page for a given url inside an AgentWeb view and lets the page close the screen
 * through a JavaScript bridge. start() passes the url with FLAG_ACTIVITY_NEW_TASK, so it can be
 * launched from a context that is not an activity. initData sets the title bar, loads the url,
 * applies WebView options and registers FillFormJsInterface as Phone. When no title came from the
 * intent, PageFinishedWebClient puts each loaded page's own title on the bar, unless
 * isTitleMatchingUrl rejects it. Pause, resume and destroy are passed on to AgentWeb's lifecycle.
 */
package com.ixlavia.im.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixlavia.commonsdk.core.BaseActivity;
import com.ixlavia.im.mvp.ui.event.TableEvent;
import com.ixlavia.ouc.R;
import com.jess.arms.di.component.AppComponent;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.MiddlewareWebClientBase;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import org.simple.eventbus.EventBus;

public class IMCommonWebActivity extends BaseActivity {

    @BindView(R.id.titleBar)
    CommonTitleBar titleBar;
    @BindView(R.id.content)
    FrameLayout content;

    /**
     * Filled only from a title extra, which start() does not put in the intent; while it is empty
     * the bar follows loaded pages.
     */
    private String title;
    private String url;
    /**
     * Stays null until initData builds it, which is why the lifecycle methods check it.
     */
    AgentWeb agentWeb;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, IMCommonWebActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        intent.putExtras(bundle);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private class PageFinishedWebClient extends MiddlewareWebClientBase {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Runs for every finished page, so the bar can change as the user follows links, but
            // only while no title came from the intent.
            super.onPageFinished(view, url);
            //  防止有些页面没标题，需要根据url再自己更新标题
            if (TextUtils.isEmpty(title)) {
                setTitleIfNeeded(url, view.getTitle());
            }
        }
    }

    //  web界面接收到消息后的回调
    public class FillFormJsInterface {

        /**
         * Called from page script as Phone.FillFormComplete(); it shows a message, posts a
         * TableEvent under the tag imService/task for subscribers of that tag, and closes the
         * screen.
         */
        @JavascriptInterface
        public void FillFormComplete() {
            disPlayGeneralMsg("提交成功");
            EventBus.getDefault().post(new TableEvent(), "imService/task");
            finish();
        }
    }

    //  防止有些页面没标题，需要根据url再自己更新标题
    private void setTitleIfNeeded(String url, String pageTitle) {
        //  如果重复提示 无需加载标题 则下面的函数直接return即可
        if (isTitleMatchingUrl(url, pageTitle)) return;

        // Overwrites whatever the bar showed, so the most recent page title wins.
        titleBar.getCenterTextView().setText(pageTitle);
    }

    /**
     * Only these three lowercase suffixes count, so a url ending in .JPG or carrying a query after
     * the suffix is not treated as an image.
     */
    private boolean isImageUrl(String url){
        if (TextUtils.isEmpty(url)) return false;
        return url.endsWith(".jpg")||
                url.endsWith(".png")||
                url.endsWith(".gif");
    }

    private boolean isTitleMatchingUrl(String url, String pageTitle){
        if (TextUtils.isEmpty(pageTitle)){
            return false;
        }
        if (TextUtils.isEmpty(url)){
            return false;
        }
        if (isImageUrl(url)){
            return true;
        }
        String title = null;
        String prefix = null;
        if (url.startsWith("http://")) {
            prefix = "http://";
        } else if (url.startsWith("https://")) {
            prefix = "https://";
        }
        if (prefix != null) {
            // replace removes every occurrence of the prefix, not only the leading one.
            title = url.replace(prefix, "");
        }
        if (pageTitle.equals(title)) {
            return true;
        }
        return false;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return com.ixlavia.im.R.layout.im_activity_web;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getIntent().getExtras() != null) {
            title = getIntent().getExtras().getString("title");
            url = getIntent().getExtras().getString("url");
        }
        if (!TextUtils.isEmpty(title)) {
            titleBar.getCenterTextView().setText(title);
        }
        titleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                if (action == 2) {
                    finish();
                }
            }
        });


        // The page view fills content at match-parent size (-1) and starts loading url at once;
        // the settings below are applied after go(url).
        agentWeb = AgentWeb.with(this)
                .setAgentWebParent(content, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebViewClient(new PageFinishedWebClient())
                .createAgentWeb()
                .ready()
                .go(url);

        // LOAD_NO_CACHE makes the WebView fetch pages from the network instead of its cache.
        agentWeb.getAgentWebSettings().getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        //设置支持缩放
        agentWeb.getAgentWebSettings().getWebSettings().setBuiltInZoomControls(true);
        agentWeb.getAgentWebSettings().getWebSettings().setSupportZoom(true);
        //设置自适应屏幕，两者合用
        agentWeb.getAgentWebSettings().getWebSettings().setUseWideViewPort(true); //将图片调整到适合webview的大小
        agentWeb.getAgentWebSettings().getWebSettings().setLoadWithOverviewMode(true); //缩放至屏幕的大小
        //自适应屏幕
        agentWeb.getAgentWebSettings().getWebSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //支持js
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptEnabled(true);
        agentWeb.getAgentWebSettings().getWebSettings().setJavaScriptCanOpenWindowsAutomatically(true);

        // Script in the page reaches FillFormJsInterface through the global name Phone.
        agentWeb.getJsInterfaceHolder().addJavaObject("Phone", new FillFormJsInterface());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onDestroy();
        }
    }

    @Override
    public void onPause() {
        // The web view is paused before the activity's own onPause, and in onResume it is resumed
        // before the activity's.
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        if (null != agentWeb) {
            agentWeb.getWebLifeCycle().onResume();
        }
        super.onResume();
    }

}
