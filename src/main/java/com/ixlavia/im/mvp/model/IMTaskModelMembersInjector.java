/*
 * Writes the gson and application fields of an IMTaskModel directly; the factory calls injectGson
 * and then injectApplication right after construction, and injectMembers assigns nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMTaskModelMembersInjector
    implements MembersInjector<IMTaskModel> {
  @Override
  public void injectMembers(IMTaskModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMTaskModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMTaskModel instance, Application application) {
    instance.application = application;
  }
}
