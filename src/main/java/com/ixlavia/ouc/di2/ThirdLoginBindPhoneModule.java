/*
 * Keeps the HostSignContract.View2 passed to its constructor and exposes a
 * ThirdLoginBindPhoneModel as HostSignContract.Model by returning it unchanged.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.ThirdLoginBindPhoneModel;

public class ThirdLoginBindPhoneModule {
    private HostSignContract.View2 view;

    public ThirdLoginBindPhoneModule(HostSignContract.View2 view) {
        this.view = view;
    }

    HostSignContract.Model provideModel(ThirdLoginBindPhoneModel model) {
        return model;
    }

    HostSignContract.View2 getView() {
        return this.view;
    }
}
