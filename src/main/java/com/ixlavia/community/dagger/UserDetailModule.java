/*
 * Dagger module for the user-detail screen: the model binding hands back SnsUserDetailModel as
 * UserInfoContract.Model, and the view binding exposes the constructor's view typed as View2, not
 * View.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.SnsUserDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class UserDetailModule {

    private UserInfoContract.View2 view;
    public UserDetailModule(UserInfoContract.View2 view) {
        this.view = view;
    }

    @Provides
    UserInfoContract.Model provideModel(SnsUserDetailModel model) {
        return model;
    }

    @Provides
    UserInfoContract.View2 getView() {
        return this.view;
    }
}
