/*
 * Every broadcast this receiver gets, whatever its action or extras, posts one KfHandlerMsgEvent
 * built with no data under tag HANDLER_MSG, so subscribers must fetch the messages themselves.
 */
package com.ixlavia.customer.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlavia.customer.mvp.ui.event.KfHandlerMsgEvent;

import org.simple.eventbus.EventBus;

/** New chat messages ("com.m7.imkfsdk.msgreceiver") become a HANDLER_MSG event. */
public class MsgReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        EventBus.getDefault().post(new KfHandlerMsgEvent(), "HANDLER_MSG");
    }
}
