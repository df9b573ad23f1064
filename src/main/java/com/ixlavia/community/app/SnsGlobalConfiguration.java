/*
 * Plugs this module into the framework's ConfigModule hooks. Only injectAppLifecycle contributes:
 * it adds an SnsAppLifecycle so the cached user is restored when the application is created. The
 * activity, fragment and option hooks leave their lists and builder unchanged.
 */
package com.ixlavia.community.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import com.jess.arms.base.delegate.AppLifecycles;

/**
 * 注册本模块的 Application 生命周期回调
 */
public final class SnsGlobalConfiguration implements ConfigModule {
    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new SnsAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }
}
