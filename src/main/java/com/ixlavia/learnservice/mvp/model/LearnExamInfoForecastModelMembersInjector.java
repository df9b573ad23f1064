/*
 * Sets the model's gson and application fields by direct assignment. injectMembers does nothing,
 * so those fields are filled only when the factory calls the static methods.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class LearnExamInfoForecastModelMembersInjector implements MembersInjector<LearnExamInfoForecastModel> {
    @Override
    public void injectMembers(LearnExamInfoForecastModel learnExamInfoForecastModel) {
        // Members are set through the static inject methods below.
    }

    public static void injectGson(LearnExamInfoForecastModel learnExamInfoForecastModel, Gson gson) {
        learnExamInfoForecastModel.gson = gson;
    }

    public static void injectApplication(LearnExamInfoForecastModel learnExamInfoForecastModel, Application application) {
        learnExamInfoForecastModel.application = application;
    }
}
