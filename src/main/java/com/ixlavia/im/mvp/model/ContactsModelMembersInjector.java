/*
 * Sets the gson and application fields on a ContactsModel; the factory calls injectGson and then
 * injectApplication immediately after construction, and injectMembers assigns nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class ContactsModelMembersInjector
    implements MembersInjector<ContactsModel> {
  @Override
  public void injectMembers(ContactsModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(ContactsModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ContactsModel instance, Application application) {
    instance.application = application;
  }
}
