/*
 * Keeps the HostContract.View2 passed to its constructor and exposes a BindPhoneModel as
 * HostContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.BindPhoneModel;

public class BindPhoneModule {
    private HostContract.View2 view;

    public BindPhoneModule(HostContract.View2 view) {
        this.view = view;
    }

    HostContract.Model provideModel(BindPhoneModel model) {
        return model;
    }

    HostContract.View2 getView() {
        return this.view;
    }
}
