/*
 * Creates StateApplyInfoModel objects for the injection graph. get() delegates to newInstance,
 * which hands the repository manager to the constructor and then assigns gson and application as
 * fields on the result. The factory keeps only the three providers and asks each of them again on
 * every call, so no model is shared between calls.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StateApplyInfoModelFactory implements Factory<StateApplyInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StateApplyInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StateApplyInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager goes through the constructor; the other two cannot, so they
        // follow as field writes.
        StateApplyInfoModel model = new StateApplyInfoModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Convenience static creator.
     */
    public static StateApplyInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StateApplyInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Forwards the stored providers unchanged.
     */
    @Override
    public StateApplyInfoModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
