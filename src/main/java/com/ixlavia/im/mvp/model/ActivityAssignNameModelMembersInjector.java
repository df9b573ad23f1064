/*
 * Writes the gson and application fields of an ActivityAssignNameModel directly; the factory calls
 * injectGson and then injectApplication right after construction, while injectMembers sets
 * nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class ActivityAssignNameModelMembersInjector
    implements MembersInjector<ActivityAssignNameModel> {
  @Override
  public void injectMembers(ActivityAssignNameModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(ActivityAssignNameModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ActivityAssignNameModel instance, Application application) {
    instance.application = application;
  }
}
