package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CourseModelFactory implements b.a.b_2 {
    private final javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider;
    private final javax.a.a_2<Gson> gsonProvider;
    private final javax.a.a_2<Application> applicationProvider;

    public CourseModelFactory(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.gsonProvider = gsonProvider;
        this.applicationProvider = applicationProvider;
    }

    public static CourseModel newInstance(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        CourseModel model = new CourseModel(repositoryManagerProvider.get());
        CourseModelMembersInjector.injectGson(model, gsonProvider.get());
        CourseModelMembersInjector.injectApplication(model, applicationProvider.get());
        return model;
    }

    public static CourseModelFactory create(javax.a.a_2<com.jess.arms.b.i> repositoryManagerProvider, javax.a.a_2<Gson> gsonProvider, javax.a.a_2<Application> applicationProvider) {
        return new CourseModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    public CourseModel provideModel() {
        return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
    }

    @Override
    public Object get() {
        return provideModel();
    }
}
