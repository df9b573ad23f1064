/*
 * Writes Gson and Application straight into a ChoiceTeacherModel's fields, so those fields must
 * stay non-private and in this package.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ChoiceTeacherModelMembersInjector {

    public static void injectGson(ChoiceTeacherModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(ChoiceTeacherModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
