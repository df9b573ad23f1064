/*
 * Loads a string resource through the view's own context and displays it parsed as HTML.
 */
package com.ixlavia.ouc.utils;

import android.text.Html;
import android.widget.TextView;

public class HtmlTextUtil {

    public static void setHtmlText(TextView textView, int resStrId) {
        String mHtmlText = textView.getContext().getString(resStrId);
        textView.setText(Html.fromHtml(mHtmlText));
    }
}
