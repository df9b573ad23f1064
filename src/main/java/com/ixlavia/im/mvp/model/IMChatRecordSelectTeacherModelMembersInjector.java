package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

/**
 * Writes the gson and application fields of an IMChatRecordSelectTeacherModel directly; the
 * factory invokes injectGson and then injectApplication immediately after construction, while
 * injectMembers assigns nothing to the instance.
 */
public final  class IMChatRecordSelectTeacherModelMembersInjector
    implements MembersInjector<IMChatRecordSelectTeacherModel> {
  @Override
  public void injectMembers(IMChatRecordSelectTeacherModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(IMChatRecordSelectTeacherModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMChatRecordSelectTeacherModel instance,
      Application application) {
    instance.application = application;
  }
}
