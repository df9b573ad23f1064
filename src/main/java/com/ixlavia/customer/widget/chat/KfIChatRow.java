/*
 * A chat row has three jobs. buildChatView reuses or inflates the row view, buildChattingBaseData
 * fills its holder for one message and position, and getChatViewType gives the list's view-type
 * index.
 */
package com.ixlavia.customer.widget.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.moor.imkf.model.entity.FromToMessage;

/** Renders one kind of chat message. */
public interface KfIChatRow {
    View buildChatView(LayoutInflater inflater, View convertView);

    void buildChattingBaseData(Context context, KfBaseHolder holder, FromToMessage message, int position);

    int getChatViewType();
}
