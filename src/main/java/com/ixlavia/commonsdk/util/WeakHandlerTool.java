/*
 * Keeps one lazily created Handler on the main Looper, so runnables posted from any thread run on
 * the main thread. getWeakHandler calls init itself, so an explicit init is optional.
 */
package com.ixlavia.commonsdk.util;

import android.os.Handler;
import android.os.Looper;

/** One app-wide main-thread handler; init() creates it. */
public class WeakHandlerTool {
    private static final WeakHandlerTool INSTANCE = new WeakHandlerTool();
    private WeakHandler weakHandler;

    public static WeakHandlerTool Instance() {
        return INSTANCE;
    }

    public void init() {
        if (weakHandler == null) {
            weakHandler = new WeakHandler();
        }
    }

    public WeakHandler getWeakHandler() {
        init();
        return weakHandler;
    }

    /** Posts to the main thread. */
    public static class WeakHandler {
        /**
         * Bound to the main Looper, so it works even when created on a background thread.
         */
        private final Handler handler = new Handler(Looper.getMainLooper());

        public boolean post(Runnable r) {
            return handler.post(r);
        }

        /** Posts after the delay in milliseconds. */
        public boolean b(Runnable r, long delayMillis) {
            // The delay counts from the moment of posting; false means the runnable was not
            // queued.
            return handler.postDelayed(r, delayMillis);
        }
    }
}
