/*
 * Keeps the EduInfoView handed to its constructor. Its package-private methods return that view
 * and pass a LearnScoreModel through unchanged as the EduInfoModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.EduInfoContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreModel;

/**
 * 课程成绩（学习模块）
 */
public class ScoreModule {
    private EduInfoContract.EduInfoView view;

    public ScoreModule(EduInfoContract.EduInfoView view) {
        this.view = view;
    }

    EduInfoContract.EduInfoModel provideModel(LearnScoreModel model) {
        return model;
    }

    EduInfoContract.EduInfoView getView() {
        return view;
    }
}
