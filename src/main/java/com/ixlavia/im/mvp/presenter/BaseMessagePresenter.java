/*
 * Holds the shared logic of a chat row presenter. Subclasses supply the ChatRow view, and this
 * class binds messages to it and routes them by direction. Calls must come in the order
 * initChatRow, then bind, because bind uses the row that initChatRow creates and stores. On each
 * bind, a sent message goes to onMessageSent and a received one to onMessageReceived. The
 * presenter also hands itself to the row as the callback for resend and bubble taps.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixlavia.im.R;
import com.ixlavia.im.widget.ChatMessageList;
import com.ixlavia.im.widget.MessageListItemStyle;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.hyphenate.chat.EMMessage;

public abstract class BaseMessagePresenter implements ChatRow.EaseChatRowActionCallback {
    /**
     * Created once by initChatRow and reused by every later bind; it is null until then.
     */
    private ChatRow chatRow;
    private Context context;
    private EMMessage message;
    private int position;
    private BaseAdapter adapter;
    private ChatMessageList.MessageListItemClickListener listener;
    private String IMId;

    /**
     * A sent message refreshes the row and may report progress. A received message goes to the
     * subclass hook, which does nothing by default.
     */
    private void dispatchMessage(){
        if(message.direct() == EMMessage.Direct.SEND){
            this.onMessageSent(message);
        }else if(message.direct() == EMMessage.Direct.RECEIVE){
            this.onMessageReceived(message);
        }
    }

    protected ChatRow getChatRow() {
        return chatRow;
    }

    protected abstract ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter,String IMId);

    /**
     * Rebinds the existing row to a new message and position, so one presenter can serve a
     * recycled list row. Passing this presenter to setUpView makes it the row's action callback.
     */
    public void bind(EMMessage message, int position, ChatMessageList.MessageListItemClickListener listener, MessageListItemStyle messageListItemStyle) {
        this.message = message;
        this.position = position;
        this.listener = listener;
        // chatRow must already exist from initChatRow, or this call throws a NullPointerException.
        chatRow.setUpView(this.message, this.position, listener, this, messageListItemStyle);

        // dispatch message
        dispatchMessage();
    }

    protected Context getContext() {
        return context;
    }

    /**
     * The context kept here is the one getContext returns to subclasses and to the resend dialog.
     * Before this call getContext returns null.
     */
    public ChatRow initChatRow(Context context, EMMessage message, int position, BaseAdapter adapter,String imId) {
        this.context = context;
        this.adapter = adapter;
        IMId = imId;
        chatRow = createChatRow(context, message, position, adapter, IMId);
        return chatRow;
    }

    protected void onMessageReceived(EMMessage message){

    }

    /**
     * Always refreshes the row. It tells the list listener only while the status is INPROGRESS,
     * and only if a listener was passed to bind.
     */
    protected void onMessageSent(EMMessage message){
        this.getChatRow().updateView(message);
        if(message.status() == EMMessage.Status.INPROGRESS){
            if(listener != null){
                listener.onMessageInProgress(message);
            }
        }
    }

    /**
     * The first click handler only dismisses the dialog. The second resets the status to CREATE
     * and reruns onMessageSent to refresh the row. Because the status is then CREATE rather than
     * INPROGRESS, that rerun never reaches onMessageInProgress.
     */
    @Override public void onResendClick(final EMMessage message) {
        final com.flyco.dialog.d.b_2 dialog = new com.flyco.dialog.d.b_2(getContext());
        dialog.setCanceledOnTouchOutside(false);
        dialog.b(2);
        dialog.a("取消", "确定");
        dialog.b(getContext().getResources().getString(R.string.im_confirm_resend));
        dialog.show();
        dialog.a(new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                dialog.dismiss();
            }
        }, new com.flyco.dialog.listener.OnBtnClickL() {
            @Override
            public void onBtnClick() {
                message.setStatus(EMMessage.Status.CREATE);
                onMessageSent(message);
                dialog.dismiss();
            }
        });

    }

    @Override public void onBubbleClick(EMMessage message) {

    }

    @Override public void onDetachedFromWindow() {

    }
}
