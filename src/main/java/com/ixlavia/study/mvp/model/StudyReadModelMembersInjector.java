package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Direct field assignment requires gson and application to stay non-private.
 */
public final class StudyReadModelMembersInjector
        implements b.b_2<StudyReadModel> {

    public static void injectGson(StudyReadModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyReadModel instance, Application application) {
        instance.application = application;
    }
}
