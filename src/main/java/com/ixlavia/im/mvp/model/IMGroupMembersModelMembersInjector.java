/*
 * Writes gson and application straight into an IMGroupMembersModel's fields. The empty
 * injectMembers leaves both untouched, so the factory's calls to the static setters are what fill
 * them.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IMGroupMembersModelMembersInjector implements MembersInjector<IMGroupMembersModel> {
  @Override
  public void injectMembers(IMGroupMembersModel instance) {}

  public static void injectGson(IMGroupMembersModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMGroupMembersModel instance, Application application) {
    instance.application = application;
  }
}
