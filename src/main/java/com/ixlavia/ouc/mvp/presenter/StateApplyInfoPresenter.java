package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StateApplyInfoContract;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Makes no requests of its own. It only passes model and view to the base class and clears its
 * fields on destroy.
 */
public class StateApplyInfoPresenter extends BasePresenter<StateApplyInfoContract.Model, StateApplyInfoContract.View> {

    RxErrorHandler errorHandler;
    Application application;
    com.jess.arms.http.imageloader.c_2 imageLoader;
    com.jess.arms.b.d appManager;

    public StateApplyInfoPresenter(StateApplyInfoContract.Model model, StateApplyInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus(){
        return false;
    }
}
