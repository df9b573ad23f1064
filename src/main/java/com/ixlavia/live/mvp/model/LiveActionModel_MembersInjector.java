/*
 * Writes Gson and Application into a LiveActionModel's package-private fields. injectMembers
 * changes nothing, so a model built without the factory keeps both fields null until the two
 * static setters run.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LiveActionModel_MembersInjector implements MembersInjector<LiveActionModel> {

  @Override
  public void injectMembers(LiveActionModel instance) {
    // Fields are set by the factory through the static inject methods.
  }

  public static void injectMApplication(LiveActionModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(LiveActionModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
