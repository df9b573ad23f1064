/*
 * Writes Gson and Application directly into a constructed StudyDiscussionReplyDetailModel's
 * fields; StudyDiscussionReplyDetailModel_Factory calls both right after building the model.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class StudyDiscussionReplyDetailModel_MembersInjector {
    public static void injectApplication(StudyDiscussionReplyDetailModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(StudyDiscussionReplyDetailModel instance, Gson gson) {
        instance.gson = gson;
    }
}
