/*
 * Assigns the gson and application fields of a ChatModel directly; the factory invokes both static
 * setters just after construction, while injectMembers changes nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class ChatModelMembersInjector
    implements MembersInjector<ChatModel> {
  @Override
  public void injectMembers(ChatModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(ChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ChatModel instance, Application application) {
    instance.application = application;
  }
}
