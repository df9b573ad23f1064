/*
 * Builds StudyCertificateModel objects when requested. get() sends its stored providers to the
 * static newInstance, which constructs the model around the repository manager and then fills the
 * gson and application fields. Nothing is cached, so every call re-resolves each provider and
 * returns a model no other call shares.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StudyCertificateModelFactory implements Factory<StudyCertificateModel> {
    /**
     * Kept as providers so resolution happens per build, not at factory creation.
     */
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public StudyCertificateModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StudyCertificateModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Must precede the field writes, which need an existing model.
        StudyCertificateModel model = new StudyCertificateModel(repositoryManagerProvider.get());
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    /**
     * Equivalent to the constructor.
     */
    public static StudyCertificateModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new StudyCertificateModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    /**
     * Delegates unchanged.
     */
    @Override
    public StudyCertificateModel get() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
