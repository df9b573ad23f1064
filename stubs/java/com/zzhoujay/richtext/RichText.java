/* Stand-in for RichText (com.zzhoujay.richtext): only the members this app calls. */
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.a.h;

/** Shows HTML in a TextView: from(html)[.a(clickable)][.a(urlListener)].into(textView). */
public class RichText {
    private final String source;
    private boolean clickable = true;
    private h urlListener;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String html) {
        return new RichText(html);
    }

    /** Whether links react to taps (off in list rows, so the row gets the tap). */
    public RichText a(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    /** Link taps go to this listener first. */
    public RichText a(h urlListener) {
        this.urlListener = urlListener;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void into(TextView textView) {
        // No ImageGetter is passed, so images in the HTML are never loaded, whereas the library
        // fetches and shows them.
        Spanned html = Html.fromHtml(source == null ? "" : source);
        if (!clickable) {
            textView.setText(html);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        for (final URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (urlListener == null || !urlListener.a(span.getURL())) {
                        span.onClick(widget);
                    }
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
