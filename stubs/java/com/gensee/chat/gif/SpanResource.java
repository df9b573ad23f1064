/* Stand-in for the Gensee live-class SDK (com.gensee): no live server here; only the members this app calls. */
package com.gensee.chat.gif;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.text.style.ImageSpan;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The expression table (text key to picture) and the text conversions that show keys as pictures. */
public class SpanResource {
    private static final int COUNT = 36;
    private static final int SIZE = 48;
    private static Map<String, Drawable> browMap;

    public static synchronized Map<String, Drawable> getBrowMap(Context context) {
        if (browMap == null) {
            browMap = new LinkedHashMap<>();
            for (int i = 0; i < COUNT; i++) {
                Drawable drawable = new GifDrawalbe(Color.HSVToColor(new float[]{i * 360f / COUNT, 0.7f, 0.9f}));
                drawable.setBounds(0, 0, SIZE, SIZE);
                browMap.put("[表情" + (i + 1) + "]", drawable);
            }
        }
        return browMap;
    }

    public static SpannableString convetToSpan(String text, Context context) {
        SpannableString span = new SpannableString(text);
        putImages(span, context, null);
        return span;
    }

    /** Rich (html) text with every expression key shown as its picture; the pictures used go into drawables. */
    public static CharSequence convetRichToExpression(Context context, String rich, int flags,
                                                      Map<Integer, Drawable> cache, List<Drawable> drawables) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(rich == null ? "" : rich));
        putImages(text, context, drawables);
        return text;
    }

    /** Rich text whose first part equal to prefix gets style. */
    public static CharSequence convetRichToExpression(String rich, String prefix, CharacterStyle style) {
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(rich == null ? "" : rich));
        putImages(text, null, null);
        int at = prefix == null ? -1 : text.toString().indexOf(prefix);
        if (at >= 0 && style != null) {
            text.setSpan(style, at, at + prefix.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }

    private static void putImages(android.text.Spannable text, Context context, List<Drawable> drawables) {
        String s = text.toString();
        for (Map.Entry<String, Drawable> entry : getBrowMap(context).entrySet()) {
            for (int at = s.indexOf(entry.getKey()); at >= 0; at = s.indexOf(entry.getKey(), at + 1)) {
                text.setSpan(new ImageSpan(entry.getValue()), at, at + entry.getKey().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (drawables != null && !drawables.contains(entry.getValue())) {
                    drawables.add(entry.getValue());
                }
            }
        }
    }
}
