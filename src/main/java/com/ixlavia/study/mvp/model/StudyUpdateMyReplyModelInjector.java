/*
 * Static helpers that write a Gson or an Application into a StudyUpdateMyReplyModel that already
 * exists, one field per method.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyUpdateMyReplyModelInjector {

    public static void injectGson(StudyUpdateMyReplyModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyUpdateMyReplyModel instance, Application application) {
        instance.application = application;
    }
}
