/*
 * Binds the pieces of LiveActionContract: the View2 is handed in at construction and returned
 * unchanged, and the concrete LiveActionModel is exposed as the contract Model without being
 * wrapped.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.LiveActionModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveActionModule {
    private LiveActionContract.View2 view;

    /**
     * 构建LiveActionModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveActionModule(LiveActionContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveActionContract.Model provideModel(LiveActionModel model){
        return model;
    }

    @Provides
    LiveActionContract.View2 getView(){
        return this.view;
    }
}
