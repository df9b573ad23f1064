/*
 * Assigns the gson and application fields of a GroupChatModel; the factory calls both static
 * methods straight after construction, and injectMembers leaves the object unchanged.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class GroupChatModelMembersInjector
    implements MembersInjector<GroupChatModel> {
  @Override
  public void injectMembers(GroupChatModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(GroupChatModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(GroupChatModel instance, Application application) {
    instance.application = application;
  }
}
