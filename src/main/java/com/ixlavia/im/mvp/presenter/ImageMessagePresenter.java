/*
 * Presents image chat rows. It builds a ChatRowImage and keeps a received image's row redrawn as
 * its status changes. On a bubble tap it either requests the thumbnail again or opens
 * IMShowBigImageActivity. Which of the two a tap does depends on the client's thumbnail
 * auto-download option and the thumbnail's download status.
 */
package com.ixlavia.im.mvp.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.BaseAdapter;

import com.ixlavia.im.mvp.ui.activity.IMShowBigImageActivity;
import com.ixlavia.im.widget.chatrow.ChatRow;
import com.ixlavia.im.widget.chatrow.ChatRowImage;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMFileMessageBody;
import com.hyphenate.chat.EMImageMessageBody;
import com.hyphenate.chat.EMMessage;

import java.io.File;

public class ImageMessagePresenter extends BaseMessagePresenter {
  @Override protected ChatRow createChatRow(Context context, EMMessage message, int position, BaseAdapter adapter, String IMId) {
    return new ChatRowImage(context,message,position,adapter,IMId);
  }

  @Override
  protected void onMessageReceived(final EMMessage message) {
    super.onMessageReceived(message);
    getChatRow().updateView(message);

    // The callback redraws the row on success, on error and on every progress report. The row
    // therefore tracks the transfer without the list having to rebind it.
    message.setMessageStatusCallback(new EMCallBack() {
      @Override public void onSuccess() {
        getChatRow().updateView(message);
      }

      @Override public void onError(int code, String error) {
        getChatRow().updateView(message);
      }

      @Override public void onProgress(int progress, String status) {
        getChatRow().updateView(message);
      }
    });
  }

  @Override public void onBubbleClick(EMMessage message) {
    // The cast assumes an image body; a message with any other body throws ClassCastException
    // here.
    EMImageMessageBody imageBody = (EMImageMessageBody)message.getBody();

    // With auto-download on, a FAILED thumbnail is requested again and the tap still goes on to
    // open the viewer. With it off, a DOWNLOADING, PENDING or FAILED thumbnail is requested and
    // the method returns. In that case the viewer opens only when the status is none of those
    // three.
    if(EMClient.getInstance().getOptions().getAutodownloadThumbnail()){
      if(imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED){
        getChatRow().updateView(message);
        EMClient.getInstance().chatManager().downloadThumbnail(message);
      }
    }else{
      if((imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.DOWNLOADING) ||
          (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.PENDING) ||
          (imageBody.thumbnailDownloadStatus() == EMFileMessageBody.EMDownloadStatus.FAILED)){
        EMClient.getInstance().chatManager().downloadThumbnail(message);
        getChatRow().updateView(message);
        return;
      }
    }

    Intent intent = new Intent(getContext(), IMShowBigImageActivity.class);

    File file = new File(imageBody.getLocalUrl());
    // The viewer gets either a "uri" extra or the "messageId" and "localUrl" pair, never both.
    if (file.exists()) {
      Uri uri = Uri.fromFile(file);
      intent.putExtra("uri", uri);
    } else {
      // The local full size pic does not exist yet.
      intent.putExtra("messageId", message.getMsgId());
      intent.putExtra("localUrl", imageBody.getLocalUrl());
    }


    // Opening an unacknowledged received one-to-one image sends its read receipt before the viewer
    // starts. Any exception is printed and the viewer still opens.
    if (message != null && message.direct() == EMMessage.Direct.RECEIVE && !message.isAcked()
        && message.getChatType() == EMMessage.ChatType.Chat) {
      try {
        EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    getContext().startActivity(intent);
  }
}
