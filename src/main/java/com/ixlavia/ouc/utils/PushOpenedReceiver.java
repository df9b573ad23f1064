package com.ixlavia.ouc.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

/** Receives the push SDK's opened-notification broadcast and hands the notice's extras to PushMessageRouter. */
public class PushOpenedReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            PushMessageRouter.openStudyNoticeDetail(intent.getStringExtra(JPushInterface.EXTRA_EXTRA), context);
        }
    }
}
