package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Direct field writes need gson and application to stay non-private in this package.
 */
public final class StudyPublishNoteModelMembersInjector
        implements b.b_2<StudyPublishNoteModel> {

    public static void injectGson(StudyPublishNoteModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPublishNoteModel instance, Application application) {
        instance.application = application;
    }
}
