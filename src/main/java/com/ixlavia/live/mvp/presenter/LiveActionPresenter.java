/*
 * Requests live action data for an id and tag, shows the view's loading state while the request
 * runs and hands the result to the view. fetchLiveAction chains the model's Observable through IO
 * scheduling, retries, loading on and off and a lifecycle binding, then sends a successful
 * response with data to showLiveAction and every other outcome to onLoadFailed. The four
 * dependency fields are written by LiveActionPresenter_Factory after construction and cleared in
 * onDestroy, so a fetch must follow that injection.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveActionContract;
import com.ixlavia.live.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads live action data for View2. Any empty or failed result ends in onLoadFailed instead of
 * showLiveAction.
 */
public class LiveActionPresenter extends BasePresenter<LiveActionContract.Model, LiveActionContract.View2> {

    /**
     * Handed to the ErrorHandleSubscriber on each fetch; null until injected and again after
     * onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LiveActionPresenter(LiveActionContract.Model model, LiveActionContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The first subscribeOn puts the model call on IO. retryWhen sits below doOnSubscribe, so its
     * resubscriptions (up to 3, 2 seconds apart; a request that always fails makes 4 attempts and
     * waits about 6 s before onError) do not show loading again. The second subscribeOn runs
     * showLoading on the main thread.
     */
    public void fetchLiveAction(String id, int tag) {
        mModel.fetchLiveAction(id,tag)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LiveHostBaseBean<LiveActionDataBean>>(errorHandler) {
                    @Override
                    public void onNext(LiveHostBaseBean<LiveActionDataBean> bean) {
                        // A null bean, isSuccess false or null data all end in onLoadFailed; only
                        // a successful bean with data reaches showLiveAction.
                        if (bean != null) {//有数据返回
                            if (bean.isSuccess() && bean.getData() != null) {//有数据
                                mRootView.showLiveAction(bean.getData());
                            } else {//无数据
                                mRootView.onLoadFailed();
                            }
                        } else {//无数据
                            mRootView.onLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.onLoadFailed();
                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected references are dropped.
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    @Override
    public boolean useEventBus() {
        return false;
    }
}
