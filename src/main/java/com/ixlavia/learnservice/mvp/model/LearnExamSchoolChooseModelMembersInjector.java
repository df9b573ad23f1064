/*
 * Static helpers assign the gson and application fields of a LearnExamSchoolChooseModel directly,
 * relying on those fields being package-visible.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class LearnExamSchoolChooseModelMembersInjector {
  public static void injectGson(LearnExamSchoolChooseModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(LearnExamSchoolChooseModel instance, Application application) {
    instance.application = application;
  }
}
