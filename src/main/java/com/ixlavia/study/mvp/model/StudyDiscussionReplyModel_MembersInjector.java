/*
 * Field setters for StudyDiscussionReplyModel: each assigns the given Gson or Application to the
 * instance, and StudyDiscussionReplyModel_Factory calls both after construction.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

public final class StudyDiscussionReplyModel_MembersInjector {
    public static void injectApplication(StudyDiscussionReplyModel instance, Application application) {
        instance.application = application;
    }

    public static void injectGson(StudyDiscussionReplyModel instance, Gson gson) {
        instance.gson = gson;
    }
}
