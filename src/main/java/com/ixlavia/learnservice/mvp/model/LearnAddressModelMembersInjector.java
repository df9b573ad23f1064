/*
 * Writes a Gson and an Application straight into a LearnAddressModel's fields, one static method
 * for each field, in either order.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LearnAddressModelMembersInjector {
  public static void injectGson(LearnAddressModel instance, Gson gson) {
    // The argument is stored as given, with no null check.
    instance.gson = gson;
  }

  public static void injectApplication(LearnAddressModel instance, Application application) {
    instance.application = application;
  }
}
