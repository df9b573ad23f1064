/*
 * Assigns a StudySectionModel's gson and application fields by direct write. Each call overwrites
 * the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudySectionModelMembersInjector {

    public static void injectGson(StudySectionModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySectionModel instance, Application application) {
        instance.application = application;
    }
}
