/* Stand-in for AgentWeb (com.just.agentweb): only the members this app calls. */
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The client behind every AgentWeb page: http(s) pages load in the WebView; a link to another app (any other
 * scheme) is opened, asked about first, or refused, as OpenOtherPageWays says.
 */
public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays {
        DIRECT, ASK, DISALLOW
    }

    private final Activity activity;
    private final OpenOtherPageWays ways;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways) {
        this.activity = activity;
        this.ways = ways;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handleOtherApp(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handleOtherApp(request.getUrl().toString());
    }

    private boolean handleOtherApp(String url) {
        if (url == null || url.startsWith("http://") || url.startsWith("https://")
                || url.startsWith("file://") || url.startsWith("about:") || url.startsWith("data:")
                || url.startsWith("javascript:")) {
            return false;
        }
        if (ways == null || ways == OpenOtherPageWays.DISALLOW || activity == null) {
            return true;
        }
        // AgentWeb parses intent: links with Intent.parseUri and first checks that some app can
        // take a link. This stub wraps every such URL in a plain ACTION_VIEW intent and may ask
        // even when no app would open it.
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        if (ways == OpenOtherPageWays.DIRECT) {
            open(intent);
            return true;
        }
        new AlertDialog.Builder(activity)
                .setMessage("是否离开当前页面，打开其他应用？")
                .setNegativeButton("取消", null)
                .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        open(intent);
                    }
                })
                .show();
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
            // no app takes this link
        }
    }
}
