/*
 * Writes the given Gson and Application into a FlipMainModel's fields, and each call overwrites
 * any earlier value.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class FlipMainModelMembersInjector {

    public static void injectGson(FlipMainModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(FlipMainModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
