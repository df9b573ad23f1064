/*
 * Dagger module for TeacherSignContract: it keeps the view passed to its constructor and provides
 * it, and passes the injected PhoneLoginModel through unchanged as the contract's Model.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.ixlavia.ouc.mvp.model.PhoneLoginModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PhoneLoginModule {

    private TeacherSignContract.View view;

    public PhoneLoginModule(TeacherSignContract.View view){
        this.view = view;
    }

    @Provides
    TeacherSignContract.Model provideModel(PhoneLoginModel model){
        return model;
    }

    @Provides
    TeacherSignContract.View getView(){
        return view;
    }
}
