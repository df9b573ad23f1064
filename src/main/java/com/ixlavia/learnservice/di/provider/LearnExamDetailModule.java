/*
 * Serves the classmate contract: getView returns the ClassmateView stored by the constructor, and
 * provideModel returns the given LearnExamDetailModel, the same reference, typed as a
 * ClassmateContract.ClassmateModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.ClassmateContract;
import com.ixlavia.learnservice.mvp.model.LearnExamDetailModel;

/**
 * Provides LearnExamDetailActivity with its view and model.
 */
public class LearnExamDetailModule {
    private final ClassmateContract.ClassmateView view;

    public LearnExamDetailModule(ClassmateContract.ClassmateView view) {
        this.view = view;
    }

    public ClassmateContract.ClassmateModel provideModel(LearnExamDetailModel model) {
        return model;
    }

    public ClassmateContract.ClassmateView getView() {
        return view;
    }
}
