/*
 * Keeps the LoginContract.View2 passed in and exposes a LoginModel as LoginContract.Model by
 * returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.LoginModel;

public class LoginModule {
    private LoginContract.View2 view;

    public LoginModule(LoginContract.View2 view) {
        this.view = view;
    }

    LoginContract.Model provideModel(LoginModel model) {
        return model;
    }

    LoginContract.View2 getView() {
        return this.view;
    }
}
