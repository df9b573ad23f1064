/*
 * Shows messages as table rows. Incoming messages are either acknowledged as read or handed to the
 * shared ChatMessageSender. Tapping a bubble opens a detail screen, chosen by the current user's
 * role.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.os.Bundle;
import android.widget.BaseAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.helper.ChatMessageSender;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowTable;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

public class ActiveMessagePresenter extends BaseMessagePresenter {


    @Override
    protected ChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter, String from) {
        return new ChatRowTable(cxt, message, position, adapter, from);
    }

    @Override
    protected void onMessageReceived(EMMessage message) {
        // Only an unacknowledged one-to-one message takes this branch, and it is acked but not
        // passed to handleMessage. Acked messages and other chat types go to the sender instead.
        if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
            try {
                EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
            } catch (HyphenateException e) {
                e.printStackTrace();
            }

        } else {
            ChatMessageSender.getInstance().handleMessage(message);
        }
    }

    @Override
    public void onBubbleClick(EMMessage message) {
        super.onBubbleClick(message);
        message.getStringAttribute("url","");
        message.getStringAttribute("id","");

        // The bundle carries the message's msgId attribute (empty when absent), the signed-in
        // user's IM id and a fixed type of 3.
        Bundle bundle = new Bundle();
        bundle.putString("msgId", message.getStringAttribute("msgId", ""));
        bundle.putString("IMId", UserSession.getInstance().getImId());
        bundle.putInt("type", 3);

        // Both branches send the same bundle; only the route path differs by role.
        if (UserSession.getInstance().isHeadmaster())
        {
            ARouter.getInstance().build("/headmaster/ActiveDetailActivity").with(bundle).navigation(getContext());

        } else {

            ARouter.getInstance().build("/app/ActiveDetailActivity").with(bundle).navigation(getContext());
        }
    }
}
