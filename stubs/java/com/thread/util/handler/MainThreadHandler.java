/* Stand-in for thread-util (com.thread.util): only the members this app calls. */
package com.thread.util.handler;

import android.os.Handler;
import android.os.Looper;

/** Handler that runs posted work on the main thread. */
public class MainThreadHandler extends Handler {
    public MainThreadHandler() {
        super(Looper.getMainLooper());
    }
}
