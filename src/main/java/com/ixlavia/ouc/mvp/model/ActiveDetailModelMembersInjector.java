/*
 * Sets the gson and application fields of an already built ActiveDetailModel by direct assignment,
 * with one static helper per field.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class ActiveDetailModelMembersInjector {

    public static void injectGson(ActiveDetailModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(ActiveDetailModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
