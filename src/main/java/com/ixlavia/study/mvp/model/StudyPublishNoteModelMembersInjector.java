/*
 * Sets a StudyPublishNoteModel's gson and application fields directly. Repeated calls overwrite
 * the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyPublishNoteModelMembersInjector {

    public static void injectGson(StudyPublishNoteModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyPublishNoteModel instance, Application application) {
        instance.application = application;
    }
}
