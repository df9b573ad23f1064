/*
 * Serves SimpleContract: getView returns the SimpleView fixed at construction, and provideModel
 * returns the passed LearnTextbookModel unchanged, typed as a SimpleContract.SimpleModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.SimpleContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookModel;

/**
 * Provides LearnTextbookFragment with its view and model.
 */
public class LearnTextbookModule {
    private final SimpleContract.SimpleView view;

    public LearnTextbookModule(SimpleContract.SimpleView view) {
        this.view = view;
    }

    public SimpleContract.SimpleModel provideModel(LearnTextbookModel model) {
        return model;
    }

    public SimpleContract.SimpleView getView() {
        return view;
    }
}
