package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Assigns fields directly, so gson and application must not become private.
 */
public final class StudySectionModelMembersInjector
        implements b.b_2<StudySectionModel> {

    public static void injectGson(StudySectionModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySectionModel instance, Application application) {
        instance.application = application;
    }
}
