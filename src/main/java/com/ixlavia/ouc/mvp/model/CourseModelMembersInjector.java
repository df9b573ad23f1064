/*
 * Sets a CourseModel's gson and application fields by direct assignment, so neither field may be
 * private.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CourseModelMembersInjector {

    public static void injectGson(CourseModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(CourseModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
