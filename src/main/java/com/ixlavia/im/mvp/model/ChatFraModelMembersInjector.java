/*
 * Assigns the gson and application fields of a ChatFraModel; the factory calls both static methods
 * right after the constructor, and injectMembers leaves the instance untouched.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class ChatFraModelMembersInjector
    implements MembersInjector<ChatFraModel> {
  @Override
  public void injectMembers(ChatFraModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(ChatFraModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatFraModel instance, Application application) {
    instance.application = application;
  }
}
