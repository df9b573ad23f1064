/*
 * Writes Gson and Application directly into a StudySolveQuestionItemModel's fields. Each call
 * replaces the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudySolveQuestionItemModelMembersInjector {

    public static void injectGson(StudySolveQuestionItemModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySolveQuestionItemModel instance, Application application) {
        instance.application = application;
    }
}
