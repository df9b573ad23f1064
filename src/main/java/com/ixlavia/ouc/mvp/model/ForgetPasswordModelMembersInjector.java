/*
 * Stores Gson and the Application into a ForgetPasswordModel's package-visible fields, replacing
 * whatever each field held before.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ForgetPasswordModelMembersInjector {

    public static void injectGson(ForgetPasswordModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(ForgetPasswordModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
