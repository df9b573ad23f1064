/*
 * Sets the gson and application fields of an IMChatRecordModel directly; the factory calls
 * injectGson and then injectApplication right after the constructor, while injectMembers sets
 * nothing.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final  class IMChatRecordModelMembersInjector
    implements MembersInjector<IMChatRecordModel> {
  @Override
  public void injectMembers(IMChatRecordModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMChatRecordModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMChatRecordModel instance, Application application) {
    instance.application = application;
  }
}
