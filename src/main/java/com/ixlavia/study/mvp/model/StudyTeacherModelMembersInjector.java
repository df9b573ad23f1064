/*
 * Assigns a StudyTeacherModel's gson and application fields by direct write. Repeated calls
 * overwrite the earlier value, and a null instance throws NullPointerException.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import com.google.gson.Gson;

public final class StudyTeacherModelMembersInjector {

    public static void injectGson(StudyTeacherModel instance, Gson gson) {
        instance.gson = gson;
    }

    public static void injectApplication(StudyTeacherModel instance, Application application) {
        instance.application = application;
    }
}
