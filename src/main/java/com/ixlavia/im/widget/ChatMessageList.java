package com.ixlavia.im.widget;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.hyphenate.chat.EMMessage;
import com.ixlavia.im.mvp.ui.adapter.ChatMessageAdapter;
import com.ixlavia.im.widget.chatrow.CustomChatRowProvider;

/**
 * The message list of one conversation: a pull-to-load list over ChatMessageAdapter.
 */
public class ChatMessageList extends RelativeLayout {
    private final SwipeRefreshLayout swipeRefreshLayout;
    private final ListView listView;
    private final MessageListItemStyle itemStyle = new MessageListItemStyle();
    private ChatMessageAdapter messageAdapter;

    public ChatMessageList(Context context) {
        this(context, null);
    }

    public ChatMessageList(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        listView = new ListView(context);
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_NORMAL);
        swipeRefreshLayout.addView(listView, new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Shows the conversation toChatUsername of chatType (1 single, 2 group, 3 chat room). */
    public void init(String toChatUsername, int chatType, CustomChatRowProvider customChatRowProvider) {
        messageAdapter = new ChatMessageAdapter(getContext(), toChatUsername, chatType, listView);
        messageAdapter.setItemStyle(itemStyle);
        messageAdapter.setCustomRowProvider(customChatRowProvider);
        listView.setAdapter(messageAdapter);
        refreshSelectLast();
    }

    public ListView getListView() {
        return listView;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return swipeRefreshLayout;
    }

    public void setShowUserNick(boolean showUserNick) {
        itemStyle.setShowUserNick(showUserNick);
    }

    public void setItemClickListener(MessageListItemClickListener listener) {
        messageAdapter.setItemClickListener(listener);
    }

    public void setMessageCallback(MessageCallback callback) {
        messageAdapter.setMessageCallback(callback);
    }

    public void refresh() {
        if (messageAdapter != null) {
            messageAdapter.reloadMessages();
        }
    }

    public void refreshSelectLast() {
        if (messageAdapter != null) {
            messageAdapter.scheduleRefresh();
        }
    }

    /** Reloads and keeps the row at position on top (after older messages were loaded above). */
    public void refreshSeekTo(final int position) {
        if (messageAdapter != null) {
            messageAdapter.reloadMessages();
            listView.post(new Runnable() {
                @Override
                public void run() {
                    listView.setSelection(position);
                }
            });
        }
    }

    /** Remembers a message sent from here (by its local time) until it is reported sent. */
    public void addSelfSend(long localTime) {
        if (messageAdapter != null) {
            messageAdapter.addPendingSendTime(localTime);
        }
    }

    public interface MessageListItemClickListener {
        /** true when handled; otherwise the row's own action runs. */
        boolean onBubbleClick(EMMessage message);

        /** true when handled; otherwise the row's own resend runs. */
        boolean onResendClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(EMMessage message);

        void onUserAvatarLongClick(String username);

        void onMessageInProgress(EMMessage message);
    }

    public interface MessageCallback {
        /** A message sent from this list was reported sent. */
        void messageSendSuccess(EMMessage message);

        /** A message row is shown. */
        void messageShow(EMMessage message);
    }
}
