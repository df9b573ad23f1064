package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Writes the fields directly; no null check, so a null argument is stored as is.
 */
public final class StudyPracticeResultModelMembersInjector
        implements b.b_2<StudyPracticeResultModel> {

    public static void injectGson(StudyPracticeResultModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPracticeResultModel instance, Application application) {
        instance.application = application;
    }
}
