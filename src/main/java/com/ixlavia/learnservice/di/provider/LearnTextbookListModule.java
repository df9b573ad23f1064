/*
 * Keeps the TextbookView given to the constructor for getView, while provideModel returns the
 * LearnTextbookListModel it is given, exposed only through the TextbookContract.TextbookModel
 * interface.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.TextbookContract;
import com.ixlavia.learnservice.mvp.model.LearnTextbookListModel;

/**
 * Provides LearnTextbookListActivity with its view and model.
 */
public class LearnTextbookListModule {
    private final TextbookContract.TextbookView view;

    public LearnTextbookListModule(TextbookContract.TextbookView view) {
        this.view = view;
    }

    public TextbookContract.TextbookModel provideModel(LearnTextbookListModel model) {
        return model;
    }

    public TextbookContract.TextbookView getView() {
        return view;
    }
}
