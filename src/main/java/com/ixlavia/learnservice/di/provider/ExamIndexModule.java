/*
 * Pairs the exam screen's view, fixed at construction and returned by getView, with its model:
 * provideModel returns the given LearnExamIndexModel typed only as ExamContract.ExamModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.ExamContract;
import com.ixlavia.learnservice.mvp.model.LearnExamIndexModel;

/**
 * Provides LearnExamIndexActivity with its view and model.
 */
public class ExamIndexModule {
    private final ExamContract.ExamView view;

    public ExamIndexModule(ExamContract.ExamView view) {
        this.view = view;
    }

    public ExamContract.ExamModel provideModel(LearnExamIndexModel model) {
        return model;
    }

    public ExamContract.ExamView getView() {
        return view;
    }
}
