/*
 * Produces RegisterModel objects through Dagger's Factory contract. get() routes to newInstance,
 * which first resolves the repository manager for the constructor and then the gson and
 * application values for the model's fields. Since providers are re-queried on each call, whatever
 * they return at that moment ends up in the new model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegisterModelFactory implements Factory<RegisterModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public RegisterModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static RegisterModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The model can only exist once a repository manager is supplied, so this must precede the
        // field assignments.
        RegisterModel model = new RegisterModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static counterpart of the constructor.
     */
    public static RegisterModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new RegisterModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public RegisterModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
