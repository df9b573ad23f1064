/*
 * Two static setters write a LearnExamPlanModel's package-private gson and application fields,
 * which works because both classes share this package.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LearnExamPlanModelMembersInjector {
  public static void injectGson(LearnExamPlanModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LearnExamPlanModel instance, Application application) {
    instance.application = application;
  }
}
