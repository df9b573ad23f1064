/*
 * Dagger module for HostRegisterContract: it keeps the View2 passed to its constructor and
 * provides it, and passes the injected RegisterModel through unchanged as the contract's Model.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.RegisterModel;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {

    private HostRegisterContract.View2 view;

    public RegisterModule(HostRegisterContract.View2 view){
        this.view = view;
    }

    @Provides
    HostRegisterContract.Model provideModel(RegisterModel model){
        return model;
    }

    @Provides
    HostRegisterContract.View2 getView(){
        return view;
    }
}
