/*
 * Factory that returns the EduInfoContract.EduInfoView held by a ScoreModule. get() forwards
 * through provideView to provideCheckedView, which calls getView() and throws NullPointerException
 * with the @Provides message if the view is null. The static methods allow the same lookup without
 * creating the factory.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.EduInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreViewFactory implements Factory<EduInfoContract.EduInfoView> {
    private final ScoreModule module;

    public ScoreViewFactory(ScoreModule module) {
        this.module = module;
    }

    @Override
    public EduInfoContract.EduInfoView get() {
        return provideView(module);
    }

    public static EduInfoContract.EduInfoView provideView(ScoreModule instance) {
        return provideCheckedView(instance);
    }

    public static ScoreViewFactory create(ScoreModule module) {
        return new ScoreViewFactory(module);
    }

    public static EduInfoContract.EduInfoView provideCheckedView(ScoreModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
