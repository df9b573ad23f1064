package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Assigns fields directly, so gson and application must not become private.
 */
public final class StudyPracticeModelMembersInjector
        implements b.b_2<StudyPracticeModel> {

    public static void injectGson(StudyPracticeModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPracticeModel instance, Application application) {
        instance.application = application;
    }
}
