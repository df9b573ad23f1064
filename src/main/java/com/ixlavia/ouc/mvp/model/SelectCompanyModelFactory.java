/*
 * Builds SelectCompanyModel objects when injection asks for them. get() passes the three providers
 * to newInstance. newInstance constructs the model with the repository manager and then fills its
 * gson and application fields from the other two providers. No caching happens here; every request
 * runs the providers again and returns a separate model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SelectCompanyModelFactory implements Factory<SelectCompanyModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public SelectCompanyModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static SelectCompanyModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        SelectCompanyModel model = new SelectCompanyModel(repositoryManagerProvider.get());
        // Field writes follow construction since the constructor takes only the repository
        // manager.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static SelectCompanyModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new SelectCompanyModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Same providers every time, so the only difference between results is what those providers
     * return.
     */
    @Override
    public SelectCompanyModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
