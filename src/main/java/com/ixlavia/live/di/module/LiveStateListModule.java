/*
 * Binds LiveStateListContract for its screen: the View2 supplied to the constructor is returned
 * unchanged, and the concrete LiveStateListModel is exposed as the contract Model with no
 * wrapping.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.LiveStateListModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStateListModule {
    private LiveStateListContract.View2 view;

    /**
     * 构建LiveStateListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveStateListModule(LiveStateListContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveStateListContract.Model provideModel(LiveStateListModel model){
        return model;
    }

    @Provides
    LiveStateListContract.View2 getView(){
        return this.view;
    }
}
