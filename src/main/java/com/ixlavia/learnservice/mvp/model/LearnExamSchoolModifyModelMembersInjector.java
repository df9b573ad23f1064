/*
 * Static setters put a Gson and an Application straight into a LearnExamSchoolModifyModel's
 * package-private fields.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LearnExamSchoolModifyModelMembersInjector {
  public static void injectGson(LearnExamSchoolModifyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LearnExamSchoolModifyModel instance, Application application) {
    instance.application = application;
  }
}
