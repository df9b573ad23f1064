/*
 * Writes Gson and Application straight into a StudyShareResourceModel's fields. Repeated calls
 * replace the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyShareResourceModelMembersInjector {

    public static void injectGson(StudyShareResourceModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyShareResourceModel instance, Application application) {
        instance.application = application;
    }
}
