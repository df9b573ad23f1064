/*
 * Keeps the FileSubmitContract.View2 passed in and exposes an InformationModel as
 * FileSubmitContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileSubmitContract;
import com.ixlavia.ouc.mvp.model.InformationModel;

public class InformationModule {
    private FileSubmitContract.View2 view;

    public InformationModule(FileSubmitContract.View2 view) {
        this.view = view;
    }

    FileSubmitContract.Model provideModel(InformationModel model) {
        return model;
    }

    FileSubmitContract.View2 getView() {
        return this.view;
    }
}
