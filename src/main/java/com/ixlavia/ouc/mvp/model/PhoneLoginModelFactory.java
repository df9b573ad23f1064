/*
 * Builds PhoneLoginModel objects for dependency injection. The instance method get() forwards the
 * providers captured at construction to newInstance. newInstance creates the model with the
 * repository manager and afterwards assigns gson and application directly. Because each call runs
 * new, two get() calls never share a model.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhoneLoginModelFactory implements Factory<PhoneLoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    /**
     * Only stores the providers; none of them is queried until get() or newInstance runs.
     */
    public PhoneLoginModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static PhoneLoginModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // The manager is a constructor argument and is used first, because the field assignments
        // below need an existing object.
        PhoneLoginModel model = new PhoneLoginModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Static entry equivalent to calling the constructor with the same three providers.
     */
    public static PhoneLoginModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new PhoneLoginModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public PhoneLoginModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
