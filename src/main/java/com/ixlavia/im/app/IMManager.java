/*
 * Holds one app-wide Notifier. The Notifier takes its Context from the chat client and makes sure
 * the notification channel exists on API 26 and later. Every message is posted under one fixed id,
 * so a newer message replaces the previous notification instead of adding another, and cancelAll
 * removes it.
 */
package com.ixlavia.im.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

/**
 * The chat part's single manager: hands out the notifier of new messages.
 */
public class IMManager {

    /**
     * Built eagerly when the class loads, so getInstance never returns null and all callers share
     * one notifier.
     */
    private static final IMManager INSTANCE = new IMManager();
    private final Notifier notifier = new Notifier();

    public static IMManager getInstance() {
        return INSTANCE;
    }

    public Notifier getNotifier() {
        return notifier;
    }

    /** Shows one status-bar notification per new message; cancelAll clears them. */
    public static class Notifier {
        private static final String CHANNEL = "im_message";
        private static final int ID = 0x1a01;

        private NotificationManager manager(Context context) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Notification channels exist only from API 26, and the lookup skips creating the
            // channel again once it is there.
            if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(CHANNEL) == null) {
                manager.createNotificationChannel(new NotificationChannel(CHANNEL, "IM", NotificationManager.IMPORTANCE_DEFAULT));
            }
            return manager;
        }

        public void onNewMessage(EMMessage message) {
            // Without a chat client context nothing is shown; cancelAll does nothing in the same
            // case.
            Context context = EMClient.getInstance().getContext();
            if (context == null) {
                return;
            }
            // Only text bodies supply a line of text; for any other body the notification shows
            // the sender with empty text.
            String text = message.getBody() instanceof EMTextMessageBody
                    ? ((EMTextMessageBody) message.getBody()).getMessage() : "";
            manager(context).notify(ID, new NotificationCompat.Builder(context, CHANNEL)
                    .setSmallIcon(context.getApplicationInfo().icon)
                    .setContentTitle(message.getFrom())
                    .setContentText(text)
                    .setAutoCancel(true)
                    .build());
        }

        public void cancelAll() {
            Context context = EMClient.getInstance().getContext();
            if (context != null) {
                manager(context).cancel(ID);
            }
        }
    }
}
