package com.ixlavia.commonsdk.util;

import android.os.CountDownTimer;

/** A CountDownTimer that can be stopped by name. */
public abstract class CustomCountDownTimer extends CountDownTimer {

    public CustomCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    public void stop() {
        cancel();
    }
}
