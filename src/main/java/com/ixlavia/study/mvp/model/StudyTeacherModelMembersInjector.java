package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Direct field assignment requires gson and application to stay non-private.
 */
public final class StudyTeacherModelMembersInjector
        implements b.b_2<StudyTeacherModel> {

    public static void injectGson(StudyTeacherModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyTeacherModel instance, Application application) {
        instance.application = application;
    }
}
