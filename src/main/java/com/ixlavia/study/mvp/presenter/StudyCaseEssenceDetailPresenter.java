/*
 * Presenter that makes no requests of its own over the StudyEmptyContract model and view. It only
 * opts out of event-bus registration and, on destroy, runs the base cleanup and then drops its
 * four injected references.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyEmptyContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

public class StudyCaseEssenceDetailPresenter extends BasePresenter<StudyEmptyContract.Model,StudyEmptyContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyCaseEssenceDetailPresenter(StudyEmptyContract.Model model, StudyEmptyContract.View2 rootView) {
        super(model,rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The base cleanup runs before the fields are cleared, so it can still use them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
