/*
 * Factory that hands out the GraduationContract.GraduationView obtained from a
 * GraduationIndexModule. get() calls provideView, which forwards to provideCheckedView. That
 * method reads instance.getView() and throws NullPointerException if the result is null, so a null
 * view fails on the first get() rather than being injected.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.GraduationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GraduationIndexViewFactory implements Factory<GraduationContract.GraduationView> {
    private final GraduationIndexModule module;

    public GraduationIndexViewFactory(GraduationIndexModule module) {
        this.module = module;
    }

    @Override
    public GraduationContract.GraduationView get() {
        return provideView(module);
    }

    public static GraduationContract.GraduationView provideView(GraduationIndexModule instance) {
        return provideCheckedView(instance);
    }

    public static GraduationIndexViewFactory create(GraduationIndexModule module) {
        return new GraduationIndexViewFactory(module);
    }

    public static GraduationContract.GraduationView provideCheckedView(GraduationIndexModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
