/*
 * Produces a PayOverdueStatusModel per get from three stored providers. The constructor receives
 * the repository manager, and Gson and Application are then written into the new model. Neither
 * create nor the constructor resolves any provider, so problems with a dependency appear only when
 * get is called.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PayOverdueStatusModelFactory implements Factory<PayOverdueStatusModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public PayOverdueStatusModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PayOverdueStatusModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The repository manager is read first. If it throws, the model is never created and the
        // Gson and Application providers are not called.
        PayOverdueStatusModel model = new PayOverdueStatusModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static PayOverdueStatusModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PayOverdueStatusModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PayOverdueStatusModel get() {
        // Returns a new model on every call through newInstance. The factory caches nothing, so
        // sharing one model needs a wrapper such as DoubleCheck.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
