package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChoiceTeacherModelFactory implements b.a.b_2 {
    private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public ChoiceTeacherModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static ChoiceTeacherModel newInstance(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        ChoiceTeacherModel model = new ChoiceTeacherModel(repositoryManagerProvider.get());
        ChoiceTeacherModelMembersInjector.injectGson(model, gsonProvider.get());
        ChoiceTeacherModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static ChoiceTeacherModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new ChoiceTeacherModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public ChoiceTeacherModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
