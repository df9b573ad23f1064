/*
 * Counts the app's started activities through the application's lifecycle callbacks. Every
 * listener is told when the count leaves 0 (foreground) and when it returns to 0 (background).
 * There is one shared instance: init registers it with the application once, and listeners join
 * through addSwitchWatchListener.
 */
package com.ixlavia.commonres.dataStatistics;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** Tells listeners when the app comes to the foreground (first started activity) and goes to the background (last one stopped). */
public class FrontBackSwitchWatch implements Application.ActivityLifecycleCallbacks {
    private static final FrontBackSwitchWatch INSTANCE = new FrontBackSwitchWatch();
    private final List<ISwitchWatchListener> listeners = new ArrayList<>();
    private boolean registered;
    /**
     * Started minus stopped activities. For example: A starts (1, front), B starts (2), A stops
     * (1), B stops (0, back).
     */
    private int startedCount;

    public interface ISwitchWatchListener {
        void onSwitchFront();

        void onSwitchBack();
    }

    public static FrontBackSwitchWatch getInstance() {
        return INSTANCE;
    }

    /** Registers once with the application; later calls do nothing. */
    public synchronized void init(Context context) {
        if (!registered) {
            registered = true;
            ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(this);
        }
    }

    public synchronized void addSwitchWatchListener(ISwitchWatchListener listener) {
        // Null and already-added listeners are ignored.
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old value, so only the move from 0 to 1 notifies.
        if (startedCount++ == 0) {
            // Iterates over a copy, so a listener can add another listener from inside its
            // callback without breaking the loop.
            for (ISwitchWatchListener l : new ArrayList<>(listeners)) {
                l.onSwitchFront();
            }
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // A stop without a matching start is ignored, such as one from an activity started before
        // init, so the count never drops below 0.
        if (startedCount > 0 && --startedCount == 0) {
            for (ISwitchWatchListener l : new ArrayList<>(listeners)) {
                l.onSwitchBack();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
