/*
 * Dagger module for the publish screen: the model binding hands back the injected SnsPublishModel
 * as FileContract.Model, and the view binding returns the view passed to the constructor.
 */
package com.ixlavia.community.dagger;

import com.ixlavia.community.mvp.contract.FileContract;
import com.ixlavia.community.mvp.model.SnsPublishModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PublishModule {

    private FileContract.View view;
    public PublishModule(FileContract.View view) {
        this.view = view;
    }

    @Provides
    FileContract.Model provideModel(SnsPublishModel model) {
        return model;
    }

    @Provides
    FileContract.View getView() {
        return this.view;
    }
}
