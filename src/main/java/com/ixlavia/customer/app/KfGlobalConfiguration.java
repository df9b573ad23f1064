package com.ixlavia.customer.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.b.e;

import java.util.List;

public final class KfGlobalConfiguration implements e {
    @Override
    public void applyOptions(Context context, n.a_2 common) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.a.e> lifecycles) {
        lifecycles.add(new KfAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}
