/*
 * Application lifecycle hook that KfGlobalConfiguration registers. Every callback body is empty,
 * so attaching, creating or terminating the application runs nothing here.
 */
package com.ixlavia.customer.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class KfAppLifecycle implements AppLifecycles {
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
