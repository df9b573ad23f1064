/*
 * Sets the gson and application fields of an IMTableListModel directly; the factory invokes
 * injectGson and then injectApplication just after construction, while injectMembers assigns
 * nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMTableListModelMembersInjector
    implements MembersInjector<IMTableListModel> {
  @Override
  public void injectMembers(IMTableListModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMTableListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMTableListModel instance, Application application) {
    instance.application = application;
  }
}
