/*
 * Binds LiveNumberContract: the View2 given at construction is returned unchanged, and the
 * concrete LiveNumberModel is exposed directly as the contract Model.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.ixlavia.live.mvp.model.LiveNumberModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveNumberModule {
    private LiveNumberContract.View2 view;

    /**
     * 构建LiveNumberModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveNumberModule(LiveNumberContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveNumberContract.Model provideModel(LiveNumberModel model){
        return model;
    }

    @Provides
    LiveNumberContract.View2 getView(){
        return this.view;
    }
}
