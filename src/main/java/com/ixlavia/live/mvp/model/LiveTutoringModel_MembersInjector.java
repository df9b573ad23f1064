/*
 * Assigns Gson and Application into a LiveTutoringModel's package-private fields. With
 * injectMembers empty, these static methods are the only shown route for setting them.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LiveTutoringModel_MembersInjector implements MembersInjector<LiveTutoringModel> {

  @Override
  public void injectMembers(LiveTutoringModel instance) {
    // Fields are set by the factory through the static inject methods.
  }

  public static void injectMApplication(LiveTutoringModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(LiveTutoringModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
