/*
 * Writes Gson and Application directly into a StudyQuestionDetailModel's fields. Each call
 * replaces the prior value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyQuestionDetailModelMembersInjector {

    public static void injectGson(StudyQuestionDetailModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyQuestionDetailModel instance, Application application) {
        instance.application = application;
    }
}
