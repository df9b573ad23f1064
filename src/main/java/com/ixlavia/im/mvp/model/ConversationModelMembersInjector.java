/*
 * Writes the gson and application fields of a ConversationModel directly; the factory calls these
 * two static methods right after the constructor, while injectMembers performs no assignment.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class ConversationModelMembersInjector
    implements MembersInjector<ConversationModel> {
  @Override
  public void injectMembers(ConversationModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(ConversationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(ConversationModel instance, Application application) {
    instance.application = application;
  }
}
