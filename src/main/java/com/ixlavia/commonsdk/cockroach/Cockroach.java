package com.ixlavia.commonsdk.cockroach;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * Keeps the app alive after an exception: the main loop is re-entered in a catch-all loop, and
 * other threads' uncaught exceptions go to the handler instead of killing the process.
 */
public final class Cockroach {
    private static ExceptionHandler sExceptionHandler;
    private static boolean sInstalled;

    private Cockroach() {
    }

    public static synchronized void install(ExceptionHandler exceptionHandler) {
        if (sInstalled) {
            return;
        }
        sInstalled = true;
        sExceptionHandler = exceptionHandler;
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                if (sExceptionHandler != null) {
                    sExceptionHandler.onUncaughtExceptionHappened(t, e);
                }
            }
        });
        // Robolectric runs the main looper on the test thread, and re-entering it there would block.
        if ("robolectric".equals(Build.FINGERPRINT)) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                sExceptionHandler.onEnterSafeMode();
                while (true) {
                    try {
                        Looper.loop();
                    } catch (Throwable e) {
                        if (isActivityStart(e)) {
                            sExceptionHandler.onMayBeBlackScreen(e);
                        }
                        sExceptionHandler.onBandageExceptionHappened(e);
                    }
                }
            }
        });
    }

    private static boolean isActivityStart(Throwable e) {
        for (StackTraceElement element : e.getStackTrace()) {
            if ("android.app.ActivityThread".equals(element.getClassName())
                    && element.getMethodName().startsWith("handle") && element.getMethodName().contains("Activity")) {
                return true;
            }
        }
        return false;
    }
}
