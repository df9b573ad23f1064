/*
 * Registers the app with the arms framework as a ConfigModule. Only injectAppLifecycle contributes
 * anything: it adds an AppLifecycle, whose attachBaseContext, onCreate and onTerminate the
 * framework then calls, while no options, activity callbacks or fragment callbacks are supplied.
 */
package com.ixlavia.ouc.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * App全局配置
 */
public final class AppGlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Do nothing
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each call adds a new AppLifecycle instance to the list it is given.
        lifecycles.add(new AppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

}
