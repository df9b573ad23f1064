/*
 * Marks every occurrence of each example-group expression's text key with an ImageSpan of its
 * icon. Null text gives an empty result.
 */
package com.ixlavia.im.widget.emojicon;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;

import com.ixlavia.im.mvp.model.bean.EmojiconBean;
import com.ixlavia.im.mvp.model.bean.EmojiconExampleGroupData;

/** Shows the text keys of the app's expressions as their pictures. */
public class SmileUtils {

    public static Spannable getSmiledText(Context context, CharSequence text) {
        SpannableString spannable = new SpannableString(text == null ? "" : text);
        String s = spannable.toString();
        for (EmojiconBean emojicon : EmojiconExampleGroupData.getData().getEmojiconList()) {
            String key = emojicon.getEmojiText();
            // An empty key would match at every index and never advance the loop.
            if (key == null || key.isEmpty()) {
                continue;
            }
            // The search resumes past the whole match, so matches of one key never overlap. For
            // example, "ab" in "abab" matches at 0 and 2.
            for (int at = s.indexOf(key); at >= 0; at = s.indexOf(key, at + key.length())) {
                spannable.setSpan(new ImageSpan(context, emojicon.getIcon()), at, at + key.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
