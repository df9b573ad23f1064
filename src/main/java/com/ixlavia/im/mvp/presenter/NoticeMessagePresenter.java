/*
 * Presents notice chat rows. It builds a ChatRowNotice, acknowledges each notice that bind routes
 * here as received, and on a bubble tap opens IMCommonWebActivity on a notice detail page.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.ixlavia.im.app.UserSession;
import com.ixlavia.im.helper.ChatMessageSender;
import com.ixlavia.im.mvp.ui.activity.IMCommonWebActivity;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowNotice;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.exceptions.HyphenateException;

// 通知
public class NoticeMessagePresenter extends BaseMessagePresenter {
  @Override protected ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String IMId) {
    return new ChatRowNotice(context,message,position,adapter,IMId);
  }

  @Override
  protected void onMessageReceived(EMMessage message) {
    // Unacknowledged one-to-one notices get a read receipt from the chat manager, and a failed
    // receipt is only printed. Notices that are already acked, or are group or room messages, go
    // to ChatMessageSender.sendAckMessage.
    if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
      try {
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
    // The page address takes the message's "id" attribute (empty when absent) as messageId, plus
    // the session's user id and status. For example, id "42" yields messageId=42 in the query,
    // followed by userId and status.
    String messageId = message.getStringAttribute("id","");
    IMCommonWebActivity.start(getContext(),"http://learning.example/message/notice/detail?messageId=" + messageId + "&userId=" + UserSession.getInstance().getUserId() + "&status=" + UserSession.getInstance().getStatus());
  }
}
