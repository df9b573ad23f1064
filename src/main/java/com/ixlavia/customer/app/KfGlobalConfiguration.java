/*
 * Configuration module for the arms framework. It contributes one application lifecycle object,
 * KfAppLifecycle, and leaves the global options, activity callbacks and fragment callbacks
 * untouched. Each inject method receives a list owned by the caller, and only injectAppLifecycle
 * adds to it.
 */
package com.ixlavia.customer.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import com.jess.arms.base.delegate.AppLifecycles;

public final class KfGlobalConfiguration implements ConfigModule {
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder common) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new KfAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
