/*
 * Application lifecycle hook for this module: at application onCreate it reloads the cached login
 * into UserSession, while the attach and terminate callbacks do nothing.
 */
package com.ixlavia.community.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class SnsAppLifecycle implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {
        UserSession.getInstance().restore(application);
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
