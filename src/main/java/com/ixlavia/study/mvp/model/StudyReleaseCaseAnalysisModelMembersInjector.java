/*
 * Writes Gson and Application directly into a StudyReleaseCaseAnalysisModel's fields. Later calls
 * overwrite the earlier values, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyReleaseCaseAnalysisModelMembersInjector {

    public static void injectGson(StudyReleaseCaseAnalysisModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyReleaseCaseAnalysisModel instance, Application application) {
        instance.application = application;
    }
}
