/* Stand-in for AgentWeb (com.just.agentweb): only the members this app calls. */
package com.just.agentweb;

import android.view.ViewGroup;
import android.webkit.WebView;

/** Passes the page's lifecycle on to the WebView; onDestroy takes it off the screen and frees it. */
public class WebLifeCycle {
    private final WebView webView;

    WebLifeCycle(WebView webView) {
        this.webView = webView;
    }

    public void onResume() {
        webView.onResume();
    }

    public void onPause() {
        webView.onPause();
    }

    public void onDestroy() {
        webView.stopLoading();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.removeAllViews();
        webView.destroy();
    }
}
