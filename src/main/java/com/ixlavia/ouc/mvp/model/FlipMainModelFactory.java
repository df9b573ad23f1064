package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FlipMainModelFactory implements b.a.b_2 {
    private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public FlipMainModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static FlipMainModel newInstance(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        FlipMainModel model = new FlipMainModel(repositoryManagerProvider.get());
        FlipMainModelMembersInjector.injectGson(model, gsonProvider.get());
        FlipMainModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static FlipMainModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new FlipMainModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public FlipMainModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
