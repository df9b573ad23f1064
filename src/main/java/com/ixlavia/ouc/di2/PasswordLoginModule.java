/*
 * Keeps the UserProfileContract.View2 passed in and exposes a PasswordLoginModel as
 * UserProfileContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.ixlavia.ouc.mvp.model.PasswordLoginModel;

public class PasswordLoginModule {
    private UserProfileContract.View2 view;

    public PasswordLoginModule(UserProfileContract.View2 view) {
        this.view = view;
    }

    UserProfileContract.Model provideModel(PasswordLoginModel model) {
        return model;
    }

    UserProfileContract.View2 getView() {
        return this.view;
    }
}
