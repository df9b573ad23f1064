/*
 * Assigns Gson and Application into a StudyPracticeResultModel's fields by direct write. A later
 * call overwrites the earlier value, and a null instance raises NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyPracticeResultModelMembersInjector {

    public static void injectGson(StudyPracticeResultModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPracticeResultModel instance, Application application) {
        instance.application = application;
    }
}
