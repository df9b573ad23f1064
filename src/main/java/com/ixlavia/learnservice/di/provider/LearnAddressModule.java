/*
 * Stores the address view passed to the constructor and hands it out through getView; provideModel
 * does nothing beyond returning the LearnAddressModel it receives, typed as
 * AddressContract.AddressModel.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.AddressContract;
import com.ixlavia.learnservice.mvp.model.LearnAddressModel;

/**
 * Provides LearnAddressActivity with its view and model.
 */
public class LearnAddressModule {
    private final AddressContract.AddressView view;

    public LearnAddressModule(AddressContract.AddressView view) {
        this.view = view;
    }

    public AddressContract.AddressModel provideModel(LearnAddressModel model) {
        return model;
    }

    public AddressContract.AddressView getView() {
        return view;
    }
}
