/*
 * Resubmits certification information for a given certification id and tells the view when the
 * server accepts it. The request runs on an io thread, is retried up to 3 times 2 seconds apart,
 * shows loading once, and hides it in doFinally on the main thread. A message code other than
 * "200" produces no view call. Failures go to the injected error handler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.InfoSubmitAgainContract;
import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CheckStateFailurePresenter extends BasePresenter<InfoSubmitAgainContract.Model, InfoSubmitAgainContract.View2> {
    /**
     * Given to the subscriber so failures reach the shared error handling.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CheckStateFailurePresenter(InfoSubmitAgainContract.Model model, InfoSubmitAgainContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Runs from doFinally, so the indicator is hidden whether the stream completes, fails or is
     * disposed by the lifecycle binding.
     */
    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void resubmitInfo(String certification_id) {
        // The certification id is forwarded unchanged. The lifecycle binding disposes the request
        // if the view goes away first.
        mModel.loadInfoSubmitAgain(certification_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<InfoSubmitAgainBean>(errorHandler) {
                    @Override
                    public void onNext(InfoSubmitAgainBean bean) {
                        // The message code is a String here, compared with the literal on the
                        // left. "200" triggers showResubmitSuccess, and a code such as "500" does
                        // nothing.
                        if ("200".equals(bean.getMsgCode())) {
                            mRootView.showResubmitSuccess();
                        }

                    }
                });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops injected references after base cleanup.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        // This presenter is not set up for event bus use.
        return false;
    }

}
