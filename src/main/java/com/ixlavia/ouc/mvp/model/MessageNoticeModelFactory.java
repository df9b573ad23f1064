/*
 * Creates MessageNoticeModel objects from three providers kept in final fields. get constructs the
 * model with the repository manager and then assigns Gson and Application to it. Because create
 * and the constructor only keep references, a provider that fails is noticed only when a model is
 * requested.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MessageNoticeModelFactory implements Factory<MessageNoticeModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;
    private final Provider<Gson> gsonProvider;
    private final Provider<Application> applicationProvider;

    public MessageNoticeModelFactory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static MessageNoticeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        // Construction comes first and takes only the repository manager; the remaining two
        // provider reads follow.
        MessageNoticeModel model = new MessageNoticeModel(repositoryManagerProvider.get());
        // gson and application are @Inject fields of the model.
        model.gson = gsonProvider.get();
        model.application = applicationProvider.get();
        return model;
    }

    public static MessageNoticeModelFactory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
        return new MessageNoticeModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public MessageNoticeModel get() {
        // Delegates to newInstance, so two calls give two distinct models with no caching in
        // between.
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }
}
