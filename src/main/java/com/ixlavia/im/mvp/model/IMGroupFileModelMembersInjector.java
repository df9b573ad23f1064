/*
 * Assigns an IMGroupFileModel's gson and application fields directly. injectMembers is empty, so
 * these fields are set only through the two static setters that the factory calls.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IMGroupFileModelMembersInjector implements MembersInjector<IMGroupFileModel> {
  @Override
  public void injectMembers(IMGroupFileModel instance) {}

  public static void injectGson(IMGroupFileModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMGroupFileModel instance, Application application) {
    instance.application = application;
  }
}
