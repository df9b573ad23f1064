/*
 * Sets an IMNoticeListModel's gson and application by direct field assignment. Since injectMembers
 * does nothing, only the two static setters used by the factory populate these fields.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class IMNoticeListModelMembersInjector implements MembersInjector<IMNoticeListModel> {
  @Override
  public void injectMembers(IMNoticeListModel instance) {}

  public static void injectGson(IMNoticeListModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(IMNoticeListModel instance, Application application) {
    instance.application = application;
  }
}
