package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FocusContract;
import com.ixlavia.community.mvp.model.SnsFocusModel;

import dagger.Module;
import dagger.Provides;

/**
 * Binds FocusContract.Model to SnsFocusModel and hands out the view given to the constructor.
 */
@Module
public class FocusModule {

    private FocusContract.View2 view;
    public FocusModule(FocusContract.View2 view) {
        this.view = view;
    }

    @Provides
    FocusContract.Model provideModel(SnsFocusModel model) {
        return model;
    }

    @Provides
    FocusContract.View2 getView() {
        return this.view;
    }
}
