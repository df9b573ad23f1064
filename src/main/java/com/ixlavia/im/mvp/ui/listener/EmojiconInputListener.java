package com.ixlavia.im.mvp.ui.listener;

import com.ixlavia.im.widget.emojicon.Emojicon;

/**
 * Receives emoji picks, committed text, and edits with the same arguments as
 * TextWatcher.onTextChanged.
 */
public interface EmojiconInputListener {
    void onEmojiconClicked(Emojicon emojicon);
    void onTextCommitted(String text);
    void onTextChanged(CharSequence text, int start, int before, int count);
}
