/*
 * Assigns the gson and application fields on an IMGroupDataModel; the factory calls both static
 * setters right after construction, and injectMembers changes nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMGroupDataModelMembersInjector
    implements MembersInjector<IMGroupDataModel> {
  @Override
  public void injectMembers(IMGroupDataModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMGroupDataModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMGroupDataModel instance, Application application) {
    instance.application = application;
  }
}
