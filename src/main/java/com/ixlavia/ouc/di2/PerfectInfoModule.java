/*
 * Dagger module for FileUploadContract: it keeps the view passed to its constructor and provides
 * it, and passes the injected PerfectInfoModel through unchanged as the contract's Model.
 */
package com.ixlavia.ouc.di2;

import com.ixlavia.ouc.mvp.contract.FileUploadContract;
import com.ixlavia.ouc.mvp.model.PerfectInfoModel;

import dagger.Module;
import dagger.Provides;

@Module
public class PerfectInfoModule {

    private FileUploadContract.View view;

    public PerfectInfoModule(FileUploadContract.View view){
        this.view = view;
    }

    @Provides
    FileUploadContract.Model provideModel(PerfectInfoModel model){
        return model;
    }

    @Provides
    FileUploadContract.View getView(){
        return view;
    }

}
