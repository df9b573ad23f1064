/*
 * Loads roll information for a token and shows it on the RollInfoContract view. The request runs
 * on IO with delayed retries. Loading is shown on the main thread at subscribe and hidden in
 * doFinally, and the stream is disposed with the view's lifecycle.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.RollInfoContract;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class RollPresenter extends BasePresenter<RollInfoContract.Model, RollInfoContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public RollPresenter(RollInfoContract.Model model, RollInfoContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Only a reply with msgCode 200 reaches showRollInfo. A null reply or any other code does
     * nothing beyond hiding the loading indicator.
     */
    public void fetchRollInfo(String token) {
        // retryWhen above doOnSubscribe means up to three retries, two seconds apart, repeat only
        // the request. The indicator is shown once, on the main thread set by the second
        // subscribeOn.
        mModel.loadRollInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoading)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<StateInfoDataBean>>(mErrorHandler) {
                    // Errors that outlast the retries first go through the shared error handler
                    // via super; then the view's failure callback runs.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.loadRollInfoFailed();
                    }

                    @Override
                    public void onNext(BaseDataBean<StateInfoDataBean> hostStudyBean) {
                        handleRollInfo(hostStudyBean);
                    }

                    private void handleRollInfo(BaseDataBean<StateInfoDataBean> hostStudyBean) {
                        if (hostStudyBean != null) {
                            if (hostStudyBean.getMsgCode() == 200) {
                                mRootView.showRollInfo(hostStudyBean.getData());
                            }
                        }
                    }
                });

    }


    /**
     * Hide and show helpers for doFinally and doOnSubscribe; the Disposable parameter only fits
     * the consumer signature.
     */
    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }



    /**
     * Base cleanup runs before the error handler, app manager, image loader and application
     * references are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
