/*
 * Carries the BaseContract.BaseView given at construction and exposes, package-private, that view
 * and a LearnScoreDetailModel typed as BaseModel for the ScoreDetail factories.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.BaseContract;
import com.ixlavia.learnservice.mvp.model.LearnScoreDetailModel;

/**
 * 成绩详情的Module
 */
public class ScoreDetailModule {
    private BaseContract.BaseView view;

    public ScoreDetailModule(BaseContract.BaseView view) {
        this.view = view;
    }

    BaseContract.BaseModel provideModel(LearnScoreDetailModel model) {
        return model;
    }

    BaseContract.BaseView getView() {
        return view;
    }
}
