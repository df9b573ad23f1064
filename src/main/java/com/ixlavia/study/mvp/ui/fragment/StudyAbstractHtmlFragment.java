/*
 * Base for fragments that show HTML text in a WebView with tappable inline buttons. Subclasses
 * pass body text to loadHtml, which configures the WebView, registers a JsInterface bridge and
 * loads the page from buildPage. buildPage wraps the body in a styled document after renderButtons
 * turns each #key# marker into a link. Tapping a link runs jsInterface.call(key), which reaches
 * the subclass through onButtonClick. Subclasses supply findButton to give each key a label and a
 * BtnType that picks the link's CSS class, and may override getFooter.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.ixlavia.commonsdk.core.BaseFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class StudyAbstractHtmlFragment extends BaseFragment {

    /**
     * renderButtons maps Current to btn_deepblue, Selected to btn_blue, Right to btn_green and
     * Wrong to btn_orange; Unselected matches no branch and keeps the default btn class.
     */
    protected enum BtnType {
        Current, //当前按钮--深蓝色
        Unselected, //未选中正常状态
        Selected, //选中或已写未提交--浅蓝色
        Right, //正确--绿色
        Wrong //错误--橙色
    }

    /**
     * Hook for markup placed after the container div and before the closing body tag; the default
     * adds nothing.
     */
    protected String getFooter() {
        return "";
    }

    /**
     * The style block defines the button classes that renderButtons emits, and the body goes
     * through renderButtons before it is placed in the container div.
     */
    protected String buildPage(String html) {
        StringBuffer sb = new StringBuffer();
        sb.append("<!DOCTYPE html>")
                .append("<html lang=\"zh-cn\">")
                .append("<head>")
                .append("<meta http-equiv=\"Content-Type\" content=\"text/html; charset=utf-8\"/>")
                .append("<style type=\"text/css\">")
                .append("body{background-color:#ffffff}")
                .append(".container{line-height:25px;padding:10px; color:#555555; font-size: 18px;}")
                .append("a{text-decoration:none;font-size: 18px; display: inline-block; min-width:50px; padding:0 5px 0 5px; text-align:center; vertical-align:middle; margin: 0 10px 0 10px;line-height:20px;border-radius:5px;}")
                .append(".btn{background-color: #007ecb; color: #ffffff; border: 1px solid #007ecb;}")
                .append(".btn_deepblue{background-color: #007ecb; color: #ffffff; border: 1px solid #007ecb;}")
                .append(".btn_blue{background-color: #ffffff; color: #007ecb; border: 1px solid #007ecb;}")
                .append(".btn_orange{background-color: #ffffff; color: #f26f41; border: 1px solid #f26f41;}")//*error*//
                .append(".btn_green{background-color: #ffffff; color: #67bb6d; border: 1px solid #67bb6d;}")
                .append("input {border-style:none none solid none; width:auto; width:120px; margin:0;border-bottom-width:1px;border-bottom-color:#555555;font-size:18px; padding:0 5px; text-align:left;line-height:20px; color:#555555;}")
                .append("input:focus,input:active,input:hover {outline:none;border-bottom-color:#007ecb;}")
                .append("</style>")
                .append("</head>")
                .append("<body>")
                .append("<div class=\"container\">")
                .append(renderButtons(html))
                .append("</div>")
                .append(getFooter())
                .append("</body>")
                .append("</html>");
        return sb.toString();
    }

    protected void loadHtml(WebView webView, String bodyText) {
        // Returns without loading anything for a null WebView or null or empty text, so the
        // WebView keeps its previous content.
        if (webView == null || TextUtils.isEmpty(bodyText)) return;
        WebSettings settings = webView.getSettings();
        // JavaScript must be on, because every rendered button is a javascript: link that calls
        // the bridge.
        settings.setJavaScriptEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setBuiltInZoomControls(false);
        settings.setSupportZoom(false);
        settings.setAppCacheEnabled(true);
        settings.setTextSize(WebSettings.TextSize.NORMAL);
        // The name jsInterface must match the object called in the links built by renderButtons,
        // or the links have nothing to call.
        webView.addJavascriptInterface(new JsInterface(), "jsInterface");
        webView.loadDataWithBaseURL("", buildPage(bodyText), "text/html", "utf-8", "");
    }

    protected abstract void onButtonClick(String key);

    protected class JsInterface {
        /**
         * The annotation exposes this method to page JavaScript; WebView runs it on a background
         * thread, not the UI thread, so onButtonClick implementations that touch views must post
         * to the main thread.
         */
        @JavascriptInterface
        public void call(String key) {
            onButtonClick(key);
        }
    }

    /**
     * Rendering data returned by findButton for one key: a non-blank label replaces the key as
     * link text, and the type picks the CSS class.
     */
    public class HtmlButton {
        private String key;
        private String label;
        private BtnType type;

        public BtnType getType() {
            return type;
        }

        public void setType(BtnType type) {
            this.type = type;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }
    }

    /**
     * May return null, in which case the marker becomes a default btn link showing the key itself.
     */
    protected abstract HtmlButton findButton(String key);

    protected String renderButtons(String bodyText) {
        if (TextUtils.isEmpty(bodyText)) return "";

        // Matches a #, one character of any kind, then the fewest non-semicolon characters up to
        // the next #, so a later semicolon between two # signs keeps them from forming a marker.
        String regex = "#(.[^;]*?)#";
        Pattern p = Pattern.compile(regex);
        Matcher m;
        // Each pass rematches from the start of the updated text and replaces every copy of the
        // first marker, stopping when none is left. Example: for "Fill #1# and #2#", where
        // findButton("1") gives label A and type Selected, #1# becomes a btn_blue link reading A
        // that calls jsInterface.call('1'). With no button for 2, #2# becomes a btn link reading
        // 2.
        while (true) {
            m = p.matcher(bodyText);
            if (!m.find())
                break;
            String mm = m.group();
            String key = mm.replace("#", "").replace("#", "");
            String btn = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn\">" + key + "</a>";
            HtmlButton htmlButton = findButton(key);
            if (htmlButton != null) {
                String btnText = htmlButton.getLabel();
                // A null, empty or blank label falls back to the key; any other label is
                // HTML-escaped before it is inserted.
                if (TextUtils.isEmpty(btnText) || TextUtils.isEmpty(btnText.trim())) btnText = key;
                else btnText = TextUtils.htmlEncode(btnText);
                if (htmlButton.getType() == BtnType.Selected) {
                    btn = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_blue\">" + btnText + "</a>";
                } else if (htmlButton.getType() == BtnType.Right) {
                    btn = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_green\">" + btnText + "</a>";
                } else if (htmlButton.getType() == BtnType.Wrong) {
                    btn = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_orange\">" + btnText + "</a>";
                } else if (htmlButton.getType() == BtnType.Current) {
                    btn = "<a href=\"javascript:jsInterface.call('" + key + "');\" class=\"btn_deepblue\">" + btnText + "</a>";
                }
            }
            bodyText = bodyText.replace(mm, btn);
        }
        return bodyText;
    }
}
