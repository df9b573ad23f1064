package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Writes fields directly with no null check; they must remain non-private.
 */
public final class StudySolveQuestionItemModelMembersInjector
        implements b.b_2<StudySolveQuestionItemModel> {

    public static void injectGson(StudySolveQuestionItemModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySolveQuestionItemModel instance, Application application) {
        instance.application = application;
    }
}
