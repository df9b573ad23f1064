package com.ixlavia.customer.utils;

import android.content.Intent;
import android.view.View;

import com.ixlavia.customer.mvp.ui.activity.KfChatActivity;
import com.ixlavia.customer.mvp.ui.activity.KfImageViewLookActivity;
import com.ixlavia.customer.mvp.ui.event.KfHandlerMoreEvent;
import com.moor.imkf.model.entity.FromToMessage;

import org.simple.eventbus.EventBus;

/**
 * Clicks on chat rows (the row's position is the view's tag): a picture opens full screen, a
 * rating request opens the rating dialog, a message that failed to send is sent again.
 */
public class KfChatItemClickListener implements View.OnClickListener {
    private final KfChatActivity activity;

    public KfChatItemClickListener(KfChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (!(v.getTag() instanceof Integer)) {
            return;
        }
        int position = (Integer) v.getTag();
        FromToMessage message = activity.getMessageAdapter().getMessage(position);
        int type = KfMessageTypeUtil.getMessageType(message);
        if (type == KfMessageTypeUtil.IMAGE) {
            Intent intent = new Intent(activity, KfImageViewLookActivity.class);
            intent.putExtra("imagePath", message.filePath);
            activity.startActivity(intent);
        } else if (type == KfMessageTypeUtil.INVESTIGATE) {
            EventBus.getDefault().post(new KfHandlerMoreEvent("评价"), "HANDLER_MORE");
        } else if ("0".equals(message.userType) && "false".equals(message.sendState)) {
            activity.resendMessage(message, position);
        }
    }
}
