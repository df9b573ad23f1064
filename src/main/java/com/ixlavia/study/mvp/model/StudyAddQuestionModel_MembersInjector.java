/*
 * Assigns Gson and Application onto an already constructed StudyAddQuestionModel. Each method sets
 * one field and can run in either order.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyAddQuestionModel_MembersInjector {

    public static void injectGson(StudyAddQuestionModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyAddQuestionModel instance, Application application) {
        instance.application = application;
    }
}
