package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Assigns gson and application directly, so they must stay non-private.
 */
public final class StudySituationModelMembersInjector
        implements b.b_2<StudySituationModel> {

    public static void injectGson(StudySituationModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySituationModel instance, Application application) {
        instance.application = application;
    }
}
