/* Stand-in for AgentWeb (com.just.agentweb): only the members this app calls. */
package com.just.agentweb;

import android.webkit.WebView;

import java.util.Map;

/** Loads pages into the WebView, sending the AgentWeb's additional HTTP headers with each URL. */
public class UrlLoader {
    private final WebView webView;
    private final Map<String, String> headers;

    UrlLoader(WebView webView, Map<String, String> headers) {
        this.webView = webView;
        this.headers = headers;
    }

    public void loadUrl(String url) {
        if (headers.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.loadUrl(url, headers);
        }
    }

    public void reload() {
        webView.reload();
    }

    public void loadDataWithBaseURL(String baseUrl, String data, String mimeType, String encoding, String historyUrl) {
        webView.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl);
    }
}
