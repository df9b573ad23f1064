/*
 * Implements the framework's application lifecycle hooks with empty bodies, so adding it to the
 * lifecycle list changes nothing at attach, create or terminate time.
 */
package com.ixlavia.live.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class EmptyAppLifecycle implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
