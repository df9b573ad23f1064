/*
 * Factory for BaseContract.BaseView that reads the view out of a ScoreDetailModule each time get()
 * is called. The call passes through provideView and provideCheckedView to getView(). The last
 * step throws NullPointerException when the stored view is null, so nothing null reaches the
 * injection target.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.BaseContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScoreDetailViewFactory implements Factory<BaseContract.BaseView> {
    private final ScoreDetailModule module;

    public ScoreDetailViewFactory(ScoreDetailModule module) {
        this.module = module;
    }

    @Override
    public BaseContract.BaseView get() {
        return provideView(module);
    }

    public static BaseContract.BaseView provideView(ScoreDetailModule instance) {
        return provideCheckedView(instance);
    }

    public static ScoreDetailViewFactory create(ScoreDetailModule module) {
        return new ScoreDetailViewFactory(module);
    }

    public static BaseContract.BaseView provideCheckedView(ScoreDetailModule instance) {
        return Preconditions.checkNotNull(instance.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
