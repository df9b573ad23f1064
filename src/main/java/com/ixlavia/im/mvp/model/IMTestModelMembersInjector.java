/*
 * Sets the gson and application fields on an IMTestModel; the factory calls both static setters
 * immediately after construction, while injectMembers performs no assignment.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMTestModelMembersInjector implements MembersInjector<IMTestModel> {
  @Override
  public void injectMembers(IMTestModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMTestModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMTestModel instance, Application application) {
    instance.application = application;
  }
}
