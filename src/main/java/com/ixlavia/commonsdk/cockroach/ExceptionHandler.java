package com.ixlavia.commonsdk.cockroach;

/** Callbacks of Cockroach. */
public abstract class ExceptionHandler {

    /** An exception reached a thread other than the main one. */
    protected abstract void onUncaughtExceptionHappened(Thread thread, Throwable throwable);

    /** An exception thrown on the main loop was caught and the loop carries on. */
    protected abstract void onBandageExceptionHappened(Throwable throwable);

    /** The main loop is now guarded. */
    protected abstract void onEnterSafeMode();

    /** An exception was caught while an activity was starting, so its screen may stay blank. */
    protected abstract void onMayBeBlackScreen(Throwable e);
}
