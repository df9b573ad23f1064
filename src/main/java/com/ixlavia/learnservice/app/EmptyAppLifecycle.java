/*
 * Implements all three AppLifecycles callbacks with empty bodies, so registering it adds an
 * application lifecycle hook that does nothing at attach, create or terminate.
 */
package com.ixlavia.learnservice.app;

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
