/*
 * Serves the postage contract: the constructor keeps the PostageView that getView returns, and
 * provideModel hands back its LearnTextBookFirmOrderModel argument as a
 * PostageContract.PostageModel and does no other work.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.PostageContract;
import com.ixlavia.learnservice.mvp.model.LearnTextBookFirmOrderModel;

/**
 * Provides LearnTextBookFirmOrderActivity with its view and model.
 */
public class LearnTextBookFirmOrderModule {
    private final PostageContract.PostageView view;

    public LearnTextBookFirmOrderModule(PostageContract.PostageView view) {
        this.view = view;
    }

    public PostageContract.PostageModel provideModel(LearnTextBookFirmOrderModel model) {
        return model;
    }

    public PostageContract.PostageView getView() {
        return view;
    }
}
