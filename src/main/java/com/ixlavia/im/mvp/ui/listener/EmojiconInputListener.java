/*
 * Callbacks for a clicked EmojiconBean, committed text, and text changes with start, before and
 * count.
 */
package com.ixlavia.im.mvp.ui.listener;

import com.ixlavia.im.mvp.model.bean.EmojiconBean;

public interface EmojiconInputListener {
    void onEmojiconClicked(EmojiconBean emojicon);
    void onTextCommitted(String text);
    void onTextChanged(CharSequence text, int start, int before, int count);
}
