/*
 * Loads one student's state info and hands the reply to a view. loadStateInfo runs the model
 * request on an IO thread with retries. It shows the view's loading indicator once on
 * subscription, hides it when the stream ends, and routes failures to the injected RxErrorHandler.
 * Successful replies pass through handleStateInfo to showStateInfo, and onDestroy clears the
 * injected references after the base teardown.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.StateInfoContract;
import com.ixlavia.ouc.mvp.model.bean.StateInfoGsonBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class StateInfoPresenter extends BasePresenter<StateInfoContract.Model, StateInfoContract.View> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StateInfoPresenter(StateInfoContract.Model model, StateInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * retryWhen sits above doOnSubscribe, so RetryWithDelay(3, 2) resubscribes only the request,
     * up to 3 more tries 2 seconds apart, and showLoading runs once. The second subscribeOn puts
     * that doOnSubscribe callback on the main thread.
     */
    public void loadStateInfo(String stuNo){
        mModel.loadStateInfo(stuNo).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<StateInfoGsonBean>(errorHandler) {
                    @Override
                    public void onNext(StateInfoGsonBean dataBean) {
                        handleStateInfo(dataBean);
                    }
                });
    }

    /**
     * No status code is checked here. A null reply still reaches the view as showStateInfo(null),
     * so the view has to accept null.
     */
    private void handleStateInfo(StateInfoGsonBean dataBean){
        if (dataBean != null){
            mRootView.showStateInfo(dataBean.getData());
        }else {
            mRootView.showStateInfo(null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
