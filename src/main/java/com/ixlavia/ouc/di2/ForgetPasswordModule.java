/*
 * Keeps the AccountContract.View2 passed in and exposes a ForgetPasswordModel as
 * AccountContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.model.ForgetPasswordModel;

public class ForgetPasswordModule {
    private AccountContract.View2 view;

    public ForgetPasswordModule(AccountContract.View2 view) {
        this.view = view;
    }

    AccountContract.Model provideModel(ForgetPasswordModel model) {
        return model;
    }

    AccountContract.View2 getView() {
        return this.view;
    }
}
