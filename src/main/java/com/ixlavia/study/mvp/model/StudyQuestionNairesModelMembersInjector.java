package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Assigns gson and application directly; they must remain accessible within this package.
 */
public final class StudyQuestionNairesModelMembersInjector
        implements b.b_2<StudyQuestionNairesModel> {

    public static void injectGson(StudyQuestionNairesModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyQuestionNairesModel instance, Application application) {
        instance.application = application;
    }
}
