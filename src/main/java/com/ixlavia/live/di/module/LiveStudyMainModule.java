/*
 * Binds LiveStudyMainContract for its screen: the View2 passed to the constructor is returned as
 * is, and the concrete LiveStudyMainModel is exposed unchanged as the contract Model.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyMainContract;
import com.ixlavia.live.mvp.model.LiveStudyMainModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStudyMainModule {
    private LiveStudyMainContract.View2 view;

    /**
     * 构建LiveStudyMainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveStudyMainModule(LiveStudyMainContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveStudyMainContract.Model provideModel(LiveStudyMainModel model){
        return model;
    }

    @Provides
    LiveStudyMainContract.View2 getView(){
        return this.view;
    }
}
