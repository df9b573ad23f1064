package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CommunicationInfoModelFactory implements b.a.b_2 {
    private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public CommunicationInfoModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CommunicationInfoModel newInstance(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        CommunicationInfoModel model = new CommunicationInfoModel(repositoryManagerProvider.get());
        CommunicationInfoModelMembersInjector.injectGson(model, gsonProvider.get());
        CommunicationInfoModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CommunicationInfoModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new CommunicationInfoModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CommunicationInfoModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
