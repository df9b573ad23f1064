/*
 * Puts gson and application directly into an IMPersonalInfoModel's fields. injectMembers is empty,
 * so these fields are filled only by the static setters that the factory invokes.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IMPersonalInfoModelMembersInjector implements MembersInjector<IMPersonalInfoModel> {
  @Override
  public void injectMembers(IMPersonalInfoModel instance) {}

  public static void injectGson(IMPersonalInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMPersonalInfoModel instance, Application application) {
    instance.application = application;
  }
}
