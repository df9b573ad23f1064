/*
 * Shows a file message with ChatRowFile instead of the text row, and a tap on its bubble opens
 * IMShowNormalFileActivity for that message; receipt handling on arrival is inherited unchanged
 * from TextRowPresenter.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.ixlavia.im.mvp.ui.activity.IMShowNormalFileActivity;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowFile;

/** Row of a file message (type 5); a tap opens the file screen with the message. */
public class FileRowPresenter extends TextRowPresenter {
    @Override
    protected ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String IMId) {
        return new ChatRowFile(context, message, position, adapter, IMId);
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        // The whole message is put in the intent under "msg", so the file screen must read it back
        // from that key.
        getContext().startActivity(new Intent(getContext(), IMShowNormalFileActivity.class).putExtra("msg", message));
    }
}
