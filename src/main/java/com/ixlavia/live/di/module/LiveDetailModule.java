/*
 * Binds LiveDetailContract: the View2 passed to the constructor is returned as is, and the
 * concrete LiveDetailModel is exposed unchanged as the contract Model.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.ixlavia.live.mvp.model.LiveDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveDetailModule {
    private LiveDetailContract.View2 view;

    /**
     * 构建LiveDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveDetailModule(LiveDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveDetailContract.Model provideModel(LiveDetailModel model){
        return model;
    }

    @Provides
    LiveDetailContract.View2 getView(){
        return this.view;
    }
}
