/*
 * Gives every chat row its shared frame. The constructor calls onInflateView, finds the common
 * views by fixed ids, then calls onFindViewById, so the subclass layout decides which common views
 * exist; a missing one stays null and is skipped later. setUpView rebinds a reused row to a new
 * message: it sets the time header and nick, lets the subclass fill its own views, then attaches
 * tap handlers. A tap goes first to the list's MessageListItemClickListener, and to the row's
 * EaseChatRowActionCallback only when the listener does not claim it.
 */
package com.ixlavia.im.widget.chatrow;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.DateUtils;
import com.ixlavia.im.R;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.im.widget.MessageListItemStyle;

import java.util.Date;

/**
 * One message row of the chat list. A subclass inflates its own layout (which holds the common
 * views: time, avatar, nick, bubble, progress and failure mark) and fills its own views.
 */
public abstract class ChatRow extends LinearLayout {
    protected final LayoutInflater inflater;
    protected final Context context;
    protected final BaseAdapter adapter;
    /**
     * Compared case-insensitively with the sender to append the owner mark to the nick. Null or
     * empty means no mark is added.
     */
    protected final String groupOwner;
    protected EMMessage message;
    /**
     * The message's index in adapter, used to read the previous message when deciding on the time
     * header.
     */
    protected int position;

    protected TextView timeStampView;
    protected View userAvatarView;
    protected TextView usernickView;
    protected View bubbleLayout;
    protected ProgressBar progressBar;
    protected View statusView;

    protected ChatMessageList.MessageListItemClickListener itemClickListener;
    protected EaseChatRowActionCallback itemActionCallback;

    public ChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String groupOwner) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.groupOwner = groupOwner;
        this.inflater = LayoutInflater.from(context);
        setOrientation(VERTICAL);
        // Called from this constructor, so a subclass's instance field initializers have not yet
        // run. message is set above because subclasses pick their layout by its direction.
        onInflateView();
        timeStampView = (TextView) findViewById(R.id.timestamp);
        userAvatarView = findViewById(R.id.imgHead);
        usernickView = (TextView) findViewById(R.id.txtName);
        bubbleLayout = findViewById(R.id.bubble);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        // Runs after the common lookups, so a subclass sees its whole inflated layout.
        onFindViewById();
    }

    public void setUpView(EMMessage message, int position, ChatMessageList.MessageListItemClickListener itemClickListener,
                          EaseChatRowActionCallback itemActionCallback, MessageListItemStyle itemStyle) {
        this.message = message;
        this.position = position;
        this.itemClickListener = itemClickListener;
        this.itemActionCallback = itemActionCallback;
        // Order matters: base views first, then subclass content, then tap handlers. message and
        // position must already hold the new values before any of these run.
        setUpBaseView(itemStyle);
        onSetUpView();
        setClickListener();
    }

    /** Shows the row again for the message's current status. */
    public void updateView(final EMMessage msg) {
        // Posting lets callers use this from any thread; the view change itself runs on the UI
        // thread.
        post(new Runnable() {
            @Override
            public void run() {
                onViewUpdate(msg);
            }
        });
    }

    private void setUpBaseView(MessageListItemStyle itemStyle) {
        if (timeStampView != null) {
            // Position 0 has no previous message, so the first row always shows its time.
            EMMessage prev = position > 0 ? (EMMessage) adapter.getItem(position - 1) : null;
            // When the two times are close enough per DateUtils, the header is hidden, so a burst
            // of messages shares one time header.
            if (prev != null && DateUtils.isCloseEnough(message.getMsgTime(), prev.getMsgTime())) {
                timeStampView.setVisibility(GONE);
            } else {
                timeStampView.setText(DateUtils.getTimestampString(new Date(message.getMsgTime())));
                timeStampView.setVisibility(VISIBLE);
            }
        }
        if (usernickView != null) {
            // Uses the nickName attribute and falls back to the sender id.
            String nick = message.getStringAttribute("nickName", message.getFrom());
            // For example, sender "ABC" with groupOwner "abc" gets the owner mark appended.
            if (!TextUtils.isEmpty(groupOwner) && groupOwner.equalsIgnoreCase(message.getFrom())) {
                nick = nick + context.getString(R.string.im_group_owner_mark);
            }
            usernickView.setText(nick);
            // A null style shows the nick. Sent rows never show it, whatever the style.
            boolean show = itemStyle == null || itemStyle.isShowUserNick();
            usernickView.setVisibility(show && message.direct() == EMMessage.Direct.RECEIVE ? VISIBLE : GONE);
        }
    }

    private void setClickListener() {
        if (bubbleLayout != null) {
            bubbleLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list listener claims the tap by returning true; otherwise the row
                    // callback runs. With neither set, nothing happens.
                    if (itemClickListener != null && itemClickListener.onBubbleClick(message)) {
                        return;
                    }
                    if (itemActionCallback != null) {
                        itemActionCallback.onBubbleClick(message);
                    }
                }
            });
            bubbleLayout.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onBubbleLongClick(message);
                    }
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }
        if (statusView != null) {
            statusView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule as a bubble tap: the list listener can claim a resend tap before
                    // the row callback sees it.
                    if (itemClickListener != null && itemClickListener.onResendClick(message)) {
                        return;
                    }
                    if (itemActionCallback != null) {
                        itemActionCallback.onResendClick(message);
                    }
                }
            });
        }
        if (userAvatarView != null) {
            userAvatarView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onUserAvatarClick(message);
                    }
                }
            });
            userAvatarView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemClickListener != null) {
                        // The long press passes only the sender id, not the message.
                        itemClickListener.onUserAvatarLongClick(message.getFrom());
                    }
                    return true;
                }
            });
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only the callback from the most recent setUpView is told, since each bind replaces it.
        if (itemActionCallback != null) {
            itemActionCallback.onDetachedFromWindow();
        }
    }

    /** Inflates the row layout into this view. */
    protected abstract void onInflateView();

    /**
     * Called once from the constructor after the common views are found; subclasses store their
     * own views here.
     */
    protected abstract void onFindViewById();

    /**
     * Called on each bind after the time and nick are set.
     */
    protected abstract void onSetUpView();

    /**
     * Shows the message passed in, which may differ from the message field; updateView reaches it
     * on the UI thread.
     */
    protected abstract void onViewUpdate(EMMessage msg);

    /** What a row's presenter does on taps and when the row leaves the window. */
    public interface EaseChatRowActionCallback {
        void onResendClick(EMMessage message);

        /**
         * Runs only when the list listener did not claim the tap.
         */
        void onBubbleClick(EMMessage message);

        void onDetachedFromWindow();
    }
}
