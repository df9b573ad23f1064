package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.e;

/**
 * Sets gson and application directly; they must stay non-private, and null is stored unchecked.
 */
public final class StudyReleaseCaseAnalysisModelMembersInjector
        implements b.b_2<StudyReleaseCaseAnalysisModel> {

    public static void injectGson(StudyReleaseCaseAnalysisModel instance, e gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyReleaseCaseAnalysisModel instance, Application application) {
        instance.application = application;
    }
}
