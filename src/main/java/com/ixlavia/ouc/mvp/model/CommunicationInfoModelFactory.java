/*
 * Creates CommunicationInfoModel instances for Dagger and reads the three stored providers on each
 * request. The repository manager goes into the constructor, then
 * CommunicationInfoModelMembersInjector sets Gson and the Application as fields. Nothing is
 * cached, so two get() calls return two separate models unless an outer scope caches them.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class CommunicationInfoModelFactory implements Factory {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public CommunicationInfoModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    /**
     * Field injection runs after construction, so the model's constructor cannot rely on the
     * injected gson or application values.
     */
    public static CommunicationInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        CommunicationInfoModel model = new CommunicationInfoModel(repositoryManagerProvider.get());
        CommunicationInfoModelMembersInjector.injectGson(model, gsonProvider.get());
        CommunicationInfoModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CommunicationInfoModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new CommunicationInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CommunicationInfoModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Raw Factory method that forwards to provideModel, so the typed and untyped paths build
     * models the same way.
     */
    @Override
    public Object get() {
        return provideModel();
    }
}
