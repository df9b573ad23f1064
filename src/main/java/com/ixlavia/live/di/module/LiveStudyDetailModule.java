/*
 * Binds LiveStudyDetailContract for its screen: the View2 handed to the constructor is returned
 * unchanged, and the concrete LiveStudyDetailModel is exposed directly as the contract Model
 * without any wrapping.
 */
package com.ixlavia.live.di.module;

import com.ixlavia.live.mvp.contract.LiveStudyDetailContract;
import com.ixlavia.live.mvp.model.LiveStudyDetailModel;

import dagger.Module;
import dagger.Provides;

@Module
public class LiveStudyDetailModule {
    private LiveStudyDetailContract.View2 view;

    /**
     * 构建LiveStudyDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     */
    public LiveStudyDetailModule(LiveStudyDetailContract.View2 view) {
        this.view = view;
    }

    @Provides
    LiveStudyDetailContract.Model provideModel(LiveStudyDetailModel model){
        return model;
    }

    @Provides
    LiveStudyDetailContract.View2 getView(){
        return this.view;
    }
}
