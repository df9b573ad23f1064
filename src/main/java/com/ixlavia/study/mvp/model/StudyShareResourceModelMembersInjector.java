package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Direct field writes need gson and application to remain accessible in this package.
 */
public final class StudyShareResourceModelMembersInjector
        implements b.b_2<StudyShareResourceModel> {

    public static void injectGson(StudyShareResourceModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyShareResourceModel instance, Application application) {
        instance.application = application;
    }
}
