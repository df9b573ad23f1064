/* Stand-in for AgentWeb (com.just.agentweb): only the members this app calls. */
package com.just.agentweb;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * An app's WebViewClient in front of AgentWeb's own: each super call goes on to the DefaultWebClient (the
 * WebResourceRequest form of shouldOverrideUrlLoading reaches it through the String form, as in WebViewClient).
 */
public class MiddlewareWebClientBase extends WebViewClient {
    private WebViewClient next;

    void setNext(WebViewClient next) {
        this.next = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null ? next.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) next.onPageStarted(view, url, favicon);
        else super.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) next.onPageFinished(view, url);
        else super.onPageFinished(view, url);
    }
}
