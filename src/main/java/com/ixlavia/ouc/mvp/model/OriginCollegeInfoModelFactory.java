/*
 * Builds OriginCollegeInfoModel objects, a new one per get. Unlike the sibling factories, it reads
 * only the repository manager provider. The Gson and Application providers are stored, but
 * newInstance never calls them, so the constructor argument is the model's only dependency here.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class OriginCollegeInfoModelFactory implements Factory<OriginCollegeInfoModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public OriginCollegeInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static OriginCollegeInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Only repositoryManagerProvider.get() runs, so a Gson or Application provider that would
        // throw has no effect here.
        OriginCollegeInfoModel model = new OriginCollegeInfoModel(repositoryManagerProvider.get());
        return model;
    }

    /**
     * Stores all three providers even though newInstance uses only one.
     */
    public static OriginCollegeInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new OriginCollegeInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public OriginCollegeInfoModel get() {
        // Returns a fresh model per call, with no caching.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
