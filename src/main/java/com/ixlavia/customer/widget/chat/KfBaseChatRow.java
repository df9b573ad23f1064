package com.ixlavia.customer.widget.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ixlavia.customer.R;
import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.utils.KfChatRowType;
import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.moor.imkf.model.entity.FromToMessage;

/**
 * A row of the given type (a KfChatRowType key); received rows use the left layout, sent rows the
 * right one. The row's content view carries the position as its tag for the click listener (for the
 * image view too, whose own tag is the image loader's).
 */
public abstract class KfBaseChatRow implements KfIChatRow {
    private final int rowType;

    public KfBaseChatRow(int rowType) {
        this.rowType = rowType;
    }

    protected abstract boolean isSend();

    @Override
    public View buildChatView(LayoutInflater inflater, View convertView) {
        if (convertView == null || !(convertView.getTag() instanceof KfBaseHolder)
                || ((KfBaseHolder) convertView.getTag()).getRowType() != rowType) {
            convertView = inflater.inflate(isSend() ? R.layout.kf_chat_row_tx : R.layout.kf_chat_row_rx, null);
            convertView.setTag(new KfBaseHolder(convertView, rowType));
        }
        return convertView;
    }

    @Override
    public void buildChattingBaseData(Context context, KfBaseHolder holder, FromToMessage message, int position) {
        holder.getImage().setVisibility(View.GONE);
        holder.getContent().setVisibility(View.VISIBLE);
        holder.getContent().setText(message.message);
        holder.getContent().setTag(position);
        if (context instanceof KfChatActivity) {
            View.OnClickListener listener = ((KfChatActivity) context).getMessageAdapter().getOnClickListener();
            holder.getContent().setOnClickListener(listener);
            // The image view's tag is the image loader's; a tap on it is the row's, with the content's tag.
            holder.getImage().setOnClickListener(v -> listener.onClick(holder.getContent()));
        }
    }

    @Override
    public int getChatViewType() {
        for (KfChatRowType type : KfChatRowType.values()) {
            if (type.getType() == rowType) {
                return type.ordinal();
            }
        }
        return 0;
    }
}
