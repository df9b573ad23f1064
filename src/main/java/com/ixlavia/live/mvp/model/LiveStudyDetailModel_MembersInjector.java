/*
 * Fills the package-private Gson and Application fields of a LiveStudyDetailModel. injectMembers
 * does nothing, so only these two static methods set them.
 */
package com.ixlavia.live.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LiveStudyDetailModel_MembersInjector implements MembersInjector<LiveStudyDetailModel> {

  @Override
  public void injectMembers(LiveStudyDetailModel instance) {
    // Fields are set by the factory through the static inject methods.
  }

  public static void injectMApplication(LiveStudyDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMGson(LiveStudyDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }
}
