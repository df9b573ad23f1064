/*
 * Sets a StudySituationModel's gson and application fields directly. Later calls overwrite the
 * earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudySituationModelMembersInjector {

    public static void injectGson(StudySituationModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudySituationModel instance, Application application) {
        instance.application = application;
    }
}
