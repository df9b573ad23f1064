/*
 * Writes Gson and Application into a StudyDiscussionMyReplyModel's fields by direct assignment,
 * which needs those fields visible within this package; the model factory calls both static
 * helpers right after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class StudyDiscussionMyReplyModelMembersInjector implements MembersInjector<StudyDiscussionMyReplyModel> {
  @Override
  public void injectMembers(StudyDiscussionMyReplyModel instance) {
  }

  public static void injectGson(StudyDiscussionMyReplyModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(StudyDiscussionMyReplyModel instance, Application application) {
    instance.application = application;
  }
}
