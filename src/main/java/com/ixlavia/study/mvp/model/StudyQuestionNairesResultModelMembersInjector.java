package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Writes fields directly with no null check, so they must not become private.
 */
public final class StudyQuestionNairesResultModelMembersInjector
        implements b.b_2<StudyQuestionNairesResultModel> {

    public static void injectGson(StudyQuestionNairesResultModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyQuestionNairesResultModel instance, Application application) {
        instance.application = application;
    }
}
