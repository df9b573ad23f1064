/*
 * Holds the injected error handler, application, image loader and app manager over the base model
 * and view, and starts no requests. Its only work is dropping those helpers on destroy and
 * declining event bus registration.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.BaseContract.BaseView;
import com.ixlavia.learnservice.mvp.contract.BaseContract.BaseModel;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class LearnScoreDetailPresenter extends BasePresenter<BaseModel, BaseView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnScoreDetailPresenter(BaseModel model, BaseView rootView) {
        super(model, rootView);
    }

    /**
     * Helpers are cleared after super.onDestroy so the base teardown runs first.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
