/*
 * Maps each known broadcast action to a new event posted on the default EventBus under a fixed
 * tag, one tag per action: action_robot, action_online, action_offline, action_cliam,
 * action_investigate, action_queuenum, action_finish and vipAssignFail. Only action_queuenum
 * carries data, its "queueNum" string extra. A null or unknown action posts nothing.
 */
package com.ixlavia.customer.mvp.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ixlavia.customer.mvp.ui.event.KfHandlerCliamEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerFinishEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerInvestigateEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerOffLineEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerOnLineEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerQueuenumEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerRobotEvent;
import com.ixlavia.customer.mvp.ui.event.KfHandlerVipEvent;

import org.simple.eventbus.EventBus;

/** Session state broadcasts of the chat service, passed on as tagged events to the chat screen. */
public class ActionReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        // Subscribers are matched by tag string, so each tag here must equal the one its
        // subscriber uses, spelling included.
        EventBus bus = EventBus.getDefault();
        switch (action) {
            case "action_robot":
                bus.post(new KfHandlerRobotEvent(), "HANDLER_ROBOT");
                break;
            case "action_online":
                bus.post(new KfHandlerOnLineEvent(), "HANDLER_ONLINE");
                break;
            case "action_offline":
                bus.post(new KfHandlerOffLineEvent(), "HANDLER_OFFNLINE");
                break;
            case "action_cliam":
                bus.post(new KfHandlerCliamEvent(), "HANDLER_CLIAM");
                break;
            case "action_investigate":
                bus.post(new KfHandlerInvestigateEvent(), "HANDLER_INVESTIGATE");
                break;
            case "action_queuenum":
                // getStringExtra returns null when the extra is absent, and the event then carries
                // null.
                bus.post(new KfHandlerQueuenumEvent(intent.getStringExtra("queueNum")), "HANDLER_QUEUENUM");
                break;
            case "action_finish":
                bus.post(new KfHandlerFinishEvent(), "HANDLER_FINISH");
                break;
            case "vipAssignFail":
                bus.post(new KfHandlerVipEvent(), "HANDLER_VIPASSIGNFAIL");
                break;
            default:
                break;
        }
    }
}
