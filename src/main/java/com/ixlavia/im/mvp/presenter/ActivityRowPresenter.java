/*
 * Presents chat rows for activity messages. It builds a ChatRowActivity for each row, acknowledges
 * a received message when bind routes it here, and opens the activity detail screen through
 * ARouter when the bubble is tapped. The row gets this presenter as its action callback in the
 * base class's bind, which is how bubble taps reach it.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.helper.ChatMessageSender;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowActivity;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

public class ActivityRowPresenter extends BaseMessagePresenter {
  @Override protected ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String IMId) {
    return new ChatRowActivity(context,message,position,adapter,IMId);
  }

    @Override
    protected void onMessageReceived(EMMessage message) {
        // An unacknowledged one-to-one chat message gets a read receipt from the chat manager. Any
        // other received message goes to ChatMessageSender instead, whether it was already acked
        // or is a group or room message.
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                // The exception is only printed, so a failed read receipt does not stop the row
                // from binding.
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }
        }else{
            ChatMessageSender.getInstance().sendAckMessage(message);
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        Bundle b = new Bundle();
        b.putString("msgId",message.getStringAttribute("msgId",""));
        b.putString("IMId", UserSession.getInstance().getImId());
        // The detail screen's type comes from the message's int "type" attribute. Values 8 and 9
        // pass through unchanged and 10 is sent as 7. Any other value, including a missing
        // attribute read as -1, leaves "type" out of the bundle.
        if (message.getIntAttribute("type",-1) == 8) {
            b.putInt("type", 8);
        }else if (message.getIntAttribute("type",-1) == 9) {
            b.putInt("type", 9);
        }else if (message.getIntAttribute("type",-1) == 10) {
            b.putInt("type", 7);
        }
        // Headmaster sessions route to the headmaster module's detail page and everyone else to
        // the app module's page. Both get the same msgId, IMId and type bundle.
        if (UserSession.getInstance().isHeadmaster()){
            ARouter.getInstance().build("/headmaster/ActiveDetailActivity").with(b).navigation(getContext());
        }else{
            ARouter.getInstance().build("/app/ActiveDetailActivity").with(b).navigation(getContext());
        }

    }
}
