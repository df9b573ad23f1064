/*
 * Writes Gson and Application straight into a StudyQuestionNairesResultModel's fields. Repeated
 * calls overwrite the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyQuestionNairesResultModelMembersInjector {

    public static void injectGson(StudyQuestionNairesResultModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyQuestionNairesResultModel instance, Application application) {
        instance.application = application;
    }
}
