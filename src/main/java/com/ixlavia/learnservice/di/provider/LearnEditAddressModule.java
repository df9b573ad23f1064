/*
 * Serves the city-address contract: the constructor stores the CityAddressView that getView
 * returns, and provideModel returns its LearnEditAddressModel argument unchanged, typed as
 * CityAddressContract.CityAddressModel so callers see only the contract.
 */
package com.ixlavia.learnservice.di.provider;

import com.ixlavia.learnservice.mvp.contract.CityAddressContract;
import com.ixlavia.learnservice.mvp.model.LearnEditAddressModel;

/**
 * Provides LearnEditAddressActivity with its view and model.
 */
public class LearnEditAddressModule {
    private final CityAddressContract.CityAddressView view;

    public LearnEditAddressModule(CityAddressContract.CityAddressView view) {
        this.view = view;
    }

    public CityAddressContract.CityAddressModel provideModel(LearnEditAddressModel model) {
        return model;
    }

    public CityAddressContract.CityAddressView getView() {
        return view;
    }
}
