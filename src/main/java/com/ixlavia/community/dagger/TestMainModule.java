/*
 * Dagger module binding ExtraContract: the model binding hands back the injected SnsTestMainModel
 * as ExtraContract.Model, and the view binding returns the view passed to the constructor.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.ExtraContract;
import com.ixlavia.community.mvp.model.SnsTestMainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class TestMainModule {

    private ExtraContract.View view;
    public TestMainModule(ExtraContract.View view) {
        this.view = view;
    }

    @Provides
    ExtraContract.Model provideModel(SnsTestMainModel model) {
        return model;
    }

    @Provides
    ExtraContract.View getView() {
        return this.view;
    }
}
