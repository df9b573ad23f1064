/*
 * Writes a Gson and an Application straight into a StudyPracticeModel's fields. Each call replaces
 * the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyPracticeModelMembersInjector {

    public static void injectGson(StudyPracticeModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPracticeModel instance, Application application) {
        instance.application = application;
    }
}
