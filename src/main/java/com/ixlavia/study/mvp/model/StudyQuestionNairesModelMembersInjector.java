/*
 * Assigns a StudyQuestionNairesModel's gson and application fields by direct write. Later calls
 * overwrite the earlier values, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyQuestionNairesModelMembersInjector {

    public static void injectGson(StudyQuestionNairesModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyQuestionNairesModel instance, Application application) {
        instance.application = application;
    }
}
