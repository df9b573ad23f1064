/*
 * Draws a file message sent by the user on the right layout, with the file name and size in place
 * of the message text.
 */
package com.ixlavia.customer.widget.chat;

import android.content.Context;

import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.moor.imkf.model.entity.FromToMessage;

public class KfFileTxChatRow extends KfBaseChatRow {
    public KfFileTxChatRow(int type) {
        super(type);
    }

    @Override
    protected boolean isSend() {
        return true;
    }

    @Override
    public void buildChattingBaseData(Context context, KfBaseHolder holder, FromToMessage message, int position) {
        super.buildChattingBaseData(context, holder, message, position);
        // This overwrites only the text, so the base's visibility, position tag and click
        // listeners stay in place.
        holder.getContent().setText(message.fileName + "  " + message.fileSize);
    }
}
