/*
 * Hooks into application start, context attach and terminate for the study module, but all three
 * callbacks have empty bodies, so any work added here runs each time StudyGlobalConfiguration
 * registers this class.
 */
package com.ixlavia.study.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;

public class StudyAppLifecycle implements AppLifecycles {
    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onCreate(@NonNull Application application) {

    }
    /**
     * 依照{@link Application#onTerminate()}原理,该方法只会在模拟环境中调用
     */
    @Override
    public void onTerminate(@NonNull Application application) {
    }
}
