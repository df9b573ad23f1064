/*
 * Feeds a list of chat messages to a list view and picks one of eight row builders for each
 * message. The builder is chosen from the message type given by KfMessageTypeUtil and from whether
 * userType is "0", which counts as the sender side. Together these form a name that KfChatRowType
 * turns into a key of the chatRows map. getView lets that builder inflate or reuse the row and
 * shows or hides its timestamp header. It then hands the message to the builder to fill the rest
 * of the row.
 */
package com.ixlavia.customer.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.utils.KfChatItemClickListener;
import com.ixlavia.customer.utils.KfChatRowType;
import com.ixlavia.customer.utils.KfMessageTypeUtil;
import com.ixlavia.customer.utils.KfTimeUtil;
import com.ixlavia.customer.widget.chat.KfBaseChatRow;
import com.ixlavia.customer.widget.chat.KfFileRxChatRow;
import com.ixlavia.customer.widget.chat.KfFileTxChatRow;
import com.ixlavia.customer.widget.chat.KfIChatRow;
import com.ixlavia.customer.widget.chat.KfIframeRxChatRow;
import com.ixlavia.customer.widget.chat.KfImageRxChatRow;
import com.ixlavia.customer.widget.chat.KfImageTxChatRow;
import com.ixlavia.customer.widget.chat.KfInvestigateChatRow;
import com.ixlavia.customer.widget.chat.KfTextRxChatRow;
import com.ixlavia.customer.widget.chat.KfTextTxChatRow;
import com.ixlavia.customer.widget.holder.KfBaseHolder;
import com.jess.arms.http.imageloader.ImageLoader;
import com.moor.imkf.model.entity.FromToMessage;

import java.util.HashMap;
import java.util.List;

public class KfChatAdapter extends BaseAdapter{

    /**
     * Backing list, kept by reference and read by position; its size is the row count.
     */
    private List<FromToMessage> messages;
    /**
     * Row builders keyed by the int that KfChatRowType.getType returns; filled once in
     * initChatRows and shared by every row of the same kind.
     */
    private HashMap<Integer, KfIChatRow> chatRows;
    private View.OnClickListener clickListener;
    private Context context;
    private ImageLoader imageLoader ;
    public KfChatAdapter(Context context, List<FromToMessage> messages, ImageLoader imageLoader) {
        this.context = context;
        this.messages = messages;
        this.chatRows = new HashMap<Integer, KfIChatRow>();
        // The context must be a KfChatActivity, or this cast throws ClassCastException.
        this.clickListener = new KfChatItemClickListener((KfChatActivity) context);
        this.imageLoader = imageLoader;
        // Runs after imageLoader is assigned, because the image builders take the loader at
        // construction.
        initChatRows();
    }

    /**
     * Registers builders under keys 1-4 and 7-10 and passes each builder its own key.
     */
    private void initChatRows() {
        chatRows.put(1, new KfTextRxChatRow(1));
        chatRows.put(2, new KfTextTxChatRow(2));
        chatRows.put(3, new KfImageRxChatRow(3, imageLoader));
        chatRows.put(4, new KfImageTxChatRow(4, imageLoader));
        chatRows.put(7, new KfInvestigateChatRow(7));
        chatRows.put(8, new KfFileRxChatRow(8));
        chatRows.put(9, new KfFileTxChatRow(9));
        chatRows.put(10, new KfIframeRxChatRow(10));
    }

    public View.OnClickListener getOnClickListener() {
        return clickListener;
    }

    /**
     * Builds a name of the form C<type>T for a sender or C<type>R otherwise, so type 1 from the
     * sender gives "C1T". It then looks up the key that name resolves to; a key without a builder
     * yields null.
     */
    public KfBaseChatRow getChatRow(int type, boolean isSender) {
        KfChatRowType chatRowType = KfChatRowType.fromName("C" + type + (isSender ? "T" : "R"));
        return (KfBaseChatRow) chatRows.get(chatRowType.getType());
    }

    public FromToMessage getMessage(int position) {
        return this.messages.get(position);
    }

    public int getCount() {
        return messages.size();
    }

    public Object getItem(int position) {
        return getMessage(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the builder's own view type, so the list only hands back recycled views made by the
     * same builder; userType must not be null.
     */
    public int getItemViewType(int position) {
        FromToMessage message = getMessage(position);
        return this.getChatRow(KfMessageTypeUtil.getMessageType(message), message.userType.equals("0")).getChatViewType();
    }

    @Override
    public int getViewTypeCount() {
        // Uses the number of KfChatRowType constants as the view type count, so every value
        // getChatViewType returns must be below it.
        return KfChatRowType.values().length;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        FromToMessage message = getMessage(position);
        // A null entry in the list produces no view.
        if (message == null) {
            return null;
        } else {
            KfBaseChatRow chatrow = this.getChatRow(Integer.valueOf(KfMessageTypeUtil.getMessageType(message)).intValue(), message.userType.equals("0"));
            View rowView = chatrow.buildChatView(LayoutInflater.from(context), convertView);
            // The view returned by buildChatView must carry a KfBaseHolder as its tag, or this
            // cast fails.
            KfBaseHolder holder = (KfBaseHolder)rowView.getTag();
            boolean showTime = position == 0;
            if (position != 0) {
                // show the time only when at least three minutes passed since the previous message
                FromToMessage chattingMsg = getMessage(position - 1);
                // For example, a previous message at 1000 ms and this one at 181000 ms differ by
                // exactly 180000, so the time shows; at 180999 the difference is 179999 and it
                // stays hidden.
                showTime = message.when - chattingMsg.when >= 180000L;
            }
            if (showTime) {
                holder.getChattingTime().setVisibility(View.VISIBLE);
                holder.getChattingTime().setText(KfTimeUtil.formatTime(message.when.longValue(), 3).trim());
                holder.getChattingTime().setTextColor(Color.WHITE);
                holder.getChattingTime().setPadding(6, 2, 6, 2);
            } else {
                // A recycled row may have shown the time before, so this branch also clears its
                // shadow and background.
                holder.getChattingTime().setVisibility(View.GONE);
                holder.getChattingTime().setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                holder.getChattingTime().setBackgroundResource(0);
            }
            chatrow.buildChattingBaseData(context, holder, message, position);
            return rowView;
        }
    }
}
