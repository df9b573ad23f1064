/*
 * Serves the textbook-order contract: the constructor stores the TextbookOrderView that getView
 * returns, and provideModel returns its LearnTextbookMyOrderModel argument, typed as
 * TextbookOrderContract.TextbookOrderModel, with no further work.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.TextbookOrderContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookMyOrderModel;

/**
 * Provides LearnTextbookMyOrderFragment with its view and model.
 */
public class LearnTextbookMyOrderModule {
    private final TextbookOrderContract.TextbookOrderView view;

    public LearnTextbookMyOrderModule(TextbookOrderContract.TextbookOrderView view) {
        this.view = view;
    }

    public TextbookOrderContract.TextbookOrderModel provideModel(LearnTextbookMyOrderModel model) {
        return model;
    }

    public TextbookOrderContract.TextbookOrderView getView() {
        return view;
    }
}
