/*
 * Assigns Gson and the Application directly into a CommunicationInfoModel's fields, which must
 * therefore be visible from this package and not private.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class CommunicationInfoModelMembersInjector {

    public static void injectGson(CommunicationInfoModel instance, Gson mGson) {
        instance.gson = mGson;
    }

    public static void injectApplication(CommunicationInfoModel instance, Application mApplication) {
        instance.application = mApplication;
    }
}
