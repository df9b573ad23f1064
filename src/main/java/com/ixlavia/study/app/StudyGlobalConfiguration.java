/*
 * Connects the study module to the MVP framework's configuration. Of the four hooks, only
 * injectAppLifecycle adds anything: it appends one StudyAppLifecycle so its callbacks run
 * alongside the application's. Global options, fragment callbacks and activity callbacks are left
 * as they are.
 */
package com.ixlavia.study.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import com.jess.arms.base.delegate.AppLifecycles;

public final class StudyGlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Appends to the shared list instead of replacing it, so lifecycles added by other config
        // modules stay registered.
        lifecycles.add(new StudyAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }
}
