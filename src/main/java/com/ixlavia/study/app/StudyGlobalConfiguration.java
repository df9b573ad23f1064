package com.ixlavia.study.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.a.b.n;
import com.jess.arms.b.e;

import java.util.List;

/**
 * Of the four hooks only injectAppLifecycle adds anything; the other three leave the builder and
 * lists untouched.
 */
public final class StudyGlobalConfiguration implements e {
    @Override
    public void applyOptions(Context context, n.a_2 builder) {

    }


    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<com.jess.arms.base.a.e> lifecycles) {
        // Adds a new StudyAppLifecycle on every call, so calling this twice registers two
        // instances.
        lifecycles.add(new StudyAppLifecycle());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
    }
}
