/*
 * Sets LoginModel's gson and application fields by direct assignment. The matching factory calls
 * these static methods after construction, and injectMembers leaves the instance unchanged.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LoginModelMembersInjector implements MembersInjector<LoginModel> {
  public LoginModelMembersInjector() {}

  @Override
  public void injectMembers(LoginModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(LoginModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LoginModel instance, Application application) {
    instance.application = application;
  }
}
