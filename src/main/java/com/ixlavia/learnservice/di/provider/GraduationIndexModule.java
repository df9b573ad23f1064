/*
 * Keeps the graduation view set at construction for getView, and provideModel returns its
 * LearnGraduationIndexModel argument as the contract's model. Both methods are package-private, so
 * only code in this package can call them.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.LearnGraduationIndexModel;

/**
 * 毕业进度（学习模块）
 */
public class GraduationIndexModule {
    private GraduationContract.GraduationView view;

    public GraduationIndexModule(GraduationContract.GraduationView view) {
        this.view = view;
    }

    GraduationContract.GraduationModel provideModel(LearnGraduationIndexModel model) {
        return model;
    }

    GraduationContract.GraduationView getView() {
        return view;
    }
}
