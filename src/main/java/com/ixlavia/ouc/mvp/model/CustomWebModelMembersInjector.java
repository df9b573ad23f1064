/*
 * Fills a CustomWebModel's gson and application fields by plain assignment, so both must stay
 * non-private for this to compile.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CustomWebModelMembersInjector {

    public static void injectGson(CustomWebModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(CustomWebModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
