package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CourseModelMembersInjector implements b.b_2<CourseModel> {

    public static void injectGson(CourseModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(CourseModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
