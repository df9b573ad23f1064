/*
 * Shows a chat message either as plain text or as rich text converted into expression images.
 * Conversion goes through SpanResource, using a static drawable cache keyed by resource id that
 * every instance shares. The GIF drawables produced for the current message are collected in a
 * per-view vector. Each is registered with this view as a listener and started with
 * readFrames(true). Their updateUI callback invalidates the view so new frames are redrawn. When
 * the window becomes GONE, the listeners are removed and the vector is dropped; insertGif
 * recreates it for the next rich message.
 */
package com.ixlavia.live.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatTextView;
import android.text.style.CharacterStyle;
import android.util.AttributeSet;
import android.view.View;

import com.gensee.chat.gif.GifDrawalbe;
import com.gensee.chat.gif.SpanResource;

import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

public class LiveTextViewEx extends AppCompatTextView implements GifDrawalbe.UpdateUIListen {


    /**
     * Holds only the drawables used by the last converted message; it is null after destroy()
     * until insertGif runs again.
     */
    private Vector<Drawable> drawables = new Vector<Drawable>();
    /**
     * Static, so one map serves all instances; it is created lazily by whichever of the
     * constructor or putGifDrawableCache runs first.
     */
    private static Map<Integer, Drawable> cache;
    private static final String SPAN_LOWER_START = "<span>";
    private static final String SPAN_LOWER_END = "</span>";
    private static final String SPAN_UPER_START = "<SPAN>";
    private static final String SPAN_UPER_END = "</SPAN>";

    public LiveTextViewEx(Context context) {
        this(context, null);
    }

    public LiveTextViewEx(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveTextViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (cache == null) {
            cache = new HashMap<Integer, Drawable>();
        }
    }


    /**
     * Nulling the vector, rather than just clearing it, is why insertGif and
     * onWindowVisibilityChanged both check for null.
     */
    private void destroy() {
        drawables.clear();
        drawables = null;
    }

    private void insertGif(String content) {

        if (drawables == null) {
            drawables = new Vector<Drawable>();
        }
        // The conversion fills drawables with what it placed in the text, and the loop below casts
        // each one, so every entry must be a GifDrawalbe.
        setText(SpanResource.convetRichToExpression(getContext(), content, 0, cache, drawables));

        for (Drawable drawable : drawables) {
            GifDrawalbe gifDrawalbe = (GifDrawalbe) drawable;
            gifDrawalbe.addListen(this);
            gifDrawalbe.readFrames(true);
        }
    }

    public static void putGifDrawableCache(int resId, Drawable drawable) {
        if (cache == null) {
            cache = new HashMap<Integer, Drawable>();
        }
        cache.put(resId, drawable);
    }


    @Override
    protected void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Only GONE detaches the GIFs; INVISIBLE keeps them registered.
        if (visibility == View.GONE) {
            if (drawables != null) {
                for (Drawable drawable : drawables) {
                    GifDrawalbe gifDrawalbe = (GifDrawalbe) drawable;
                    gifDrawalbe.removeListen(this);
                }
                destroy();

            }
        }
    }

    /**
     * 设置文本或将RichText转植换成表情显示
     */
    public void setChatContent(String content, String richText) {
        if (content == null && richText == null) {
            return;
        }
        // Rich text is used only when it is non-null and differs from content; for example content
        // "hi" and richText "hi" take the plain path.
        if (richText != null && !richText.equals(content)) {
            setRichText(richText);
        } else {
            setChatText(content);
        }

    }


    public void setRichContent(String content, String richText, CharacterStyle style) {
        //设置带有颜色的span
        setText(SpanResource.convetRichToExpression(content, richText, style));
    }

    /**
     * 将RichText转植换成表情显示
     */

    public void setRichText(String content) {
        insertGif(content);
    }

    /**
     * 文本显示
     */
    private void setChatText(String content) {
        if (content == null) {
            content = "";
        }
        if ((content.startsWith(SPAN_LOWER_START) && content.endsWith(SPAN_LOWER_END)) ||
                (content.startsWith(SPAN_UPER_START) && content.endsWith(SPAN_UPER_END))) {
            // Both tag pairs are 6 and 7 characters long, so the lower-case lengths strip either
            // form; for example "<SPAN>ok</SPAN>" becomes "ok".
            content = content.substring(SPAN_LOWER_START.length(), content.length() - SPAN_LOWER_END.length());
        }
        setText(content);
    }

    @Override
    public void updateUI() {
        // Called by a registered GIF drawable when it needs the view to redraw.
        invalidate();
    }
}
