package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.SnsMemberModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds MemberContract.Model to SnsMemberModel and hands out the view given to the constructor.
 */
@Module
public class MemberModule {

    private MemberContract.View2 view;
    public MemberModule(MemberContract.View2 view) {
        this.view = view;
    }

    @Provides
    MemberContract.Model provideModel(SnsMemberModel model) {
        return model;
    }

    @Provides
    MemberContract.View2 getView() {
        return this.view;
    }
}
