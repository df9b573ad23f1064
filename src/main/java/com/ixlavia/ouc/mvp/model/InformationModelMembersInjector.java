/*
 * Sets InformationModel's gson and application fields by direct assignment. The matching factory
 * calls these static methods right after it constructs the model, while injectMembers leaves the
 * instance unchanged.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class InformationModelMembersInjector
    implements MembersInjector<InformationModel> {
  public InformationModelMembersInjector() {}

  @Override
  public void injectMembers(InformationModel instance) {
    // Fields are set through the static inject methods.
  }

  public static void injectGson(InformationModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(InformationModel instance, Application application) {
    instance.application = application;
  }
}
