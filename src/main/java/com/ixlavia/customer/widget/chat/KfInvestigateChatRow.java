/*
 * A received row on the left layout that shows a fixed prompt asking the user to rate the service,
 * in place of the message text.
 */
package com.ixlavia.customer.widget.chat;

import android.content.Context;

import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.moor.imkf.model.entity.FromToMessage;

public class KfInvestigateChatRow extends KfBaseChatRow {
    public KfInvestigateChatRow(int type) {
        super(type);
    }

    @Override
    protected boolean isSend() {
        return false;
    }

    @Override
    public void buildChattingBaseData(Context context, KfBaseHolder holder, FromToMessage message, int position) {
        super.buildChattingBaseData(context, holder, message, position);
        // Replaces the message.message text that the base set, and keeps the base's tag and click
        // listeners.
        holder.getContent().setText("请对本次服务进行评价");
    }
}
