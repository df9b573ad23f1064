package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomWebModelFactory implements b.a.b_2 {
    private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public CustomWebModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CustomWebModel newInstance(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        CustomWebModel model = new CustomWebModel(repositoryManagerProvider.get());
        CustomWebModelMembersInjector.injectGson(model, gsonProvider.get());
        CustomWebModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CustomWebModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new CustomWebModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CustomWebModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
