/*
 * Sets the gson and application fields of an existing StudyCaseAnalysisModel. Each static method
 * writes one field and nothing else.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyCaseAnalysisModelInjector {

    public static void injectGson(StudyCaseAnalysisModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyCaseAnalysisModel instance, Application application) {
        instance.application = application;
    }
}
