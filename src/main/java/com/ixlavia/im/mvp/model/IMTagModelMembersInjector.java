/*
 * Assigns the gson and application fields of an IMTagModel; the factory calls both static methods
 * right after the constructor, while injectMembers sets nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMTagModelMembersInjector
    implements MembersInjector<IMTagModel> {
  @Override
  public void injectMembers(IMTagModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMTagModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMTagModel instance, Application application) {
    instance.application = application;
  }
}
