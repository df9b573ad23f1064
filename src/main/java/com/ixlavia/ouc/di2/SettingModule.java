/*
 * Keeps the VersionContract.View passed in and exposes a SettingModel as VersionContract.Model by
 * returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.VersionContract;
import com.ixlavia.ouc.mvp.model.SettingModel;

public class SettingModule {
    private VersionContract.View view;

    public SettingModule(VersionContract.View view) {
        this.view = view;
    }

    VersionContract.Model provideModel(SettingModel model) {
        return model;
    }

    VersionContract.View getView() {
        return this.view;
    }
}
