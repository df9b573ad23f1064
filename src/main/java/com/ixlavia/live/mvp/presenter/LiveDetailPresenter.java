/*
 * Drives two model requests for a live detail screen: fetchLiveDetail loads details by course and
 * live id and shows them or calls onLoadFailed, while updateLiveDetail sends campus, live, course
 * and node ids and makes no view call with the response. Both run the request on IO with retries,
 * show the view's loading state on subscribe and hide it when the stream ends. They differ in
 * lifecycle binding and ending: updateLiveDetail is disposed on the activity DESTROY event and
 * checks that mRootView is set before hiding loading. The injected fields come from
 * LiveDetailPresenter_Factory and are cleared in onDestroy.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveDetailContract;
import com.ixlavia.live.mvp.model.bean.LiveDetailBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Loads live detail for View2 and separately reports live info. A failed or empty detail load ends
 * in onLoadFailed.
 */
public class LiveDetailPresenter extends BasePresenter<LiveDetailContract.Model, LiveDetailContract.View2> {

    /**
     * Used by both subscribers; null before injection and after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LiveDetailPresenter(LiveDetailContract.Model model, LiveDetailContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 刷新直播详情
     *
     * @param courseId
     * @param liveId
     */
    public void fetchLiveDetail(String courseId, String liveId) {
        // The first subscribeOn places the model call on IO; retryWhen resubscribes up to 3 times,
        // 2 seconds apart, below doOnSubscribe so loading is shown once; the later subscribeOn
        // runs showLoading on the main thread.
        mModel.fetchLiveDetail(courseId, liveId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Also runs when the lifecycle binding disposes the stream, so loading never
                    // stays visible after a disposal.
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LiveHostBaseBean<LiveDetailBean>>(errorHandler) {

                    @Override
                    public void onNext(LiveHostBaseBean<LiveDetailBean> bean) {
                        // A null bean, isSuccess false or null data all lead to onLoadFailed.
                        if (bean != null) {//有数据返回
                            if (bean.isSuccess() && bean.getData() != null) {//有数据
                                mRootView.showLiveDetail(bean.getData());
                            } else {//无数据
                                mRootView.onLoadFailed();
                            }
                        } else {//无数据
                            mRootView.onLoadFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super hands the error to the injected errorHandler first, then the view
                        // is told the load failed.
                        super.onError(t);
                        mRootView.onLoadFailed();
                    }
                });
    }


    /**
     * 请求直播信息，返回结果不作处理
     * @param campusId
     * @param liveId
     * @param courseId
     * @param nodeId
     */
    public void updateLiveDetail(String campusId, String liveId, String courseId, String nodeId) {
        // Same thread and retry setup as fetchLiveDetail: a request that keeps failing makes 4
        // attempts and waits about 6 seconds before the errorHandler sees the error.
        mModel.fetchLiveInfo(campusId, liveId, courseId, nodeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoadingIfAttached();
                })
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LiveHostBaseBean>(errorHandler) {

                    @Override
                    public void onNext(LiveHostBaseBean bean) {

                    }
                });
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Hiding is skipped, not a NullPointerException, if mRootView is null when the stream ends.
     */
    private void hideLoadingIfAttached() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }

    }

    @Override
    public void onDestroy() {
        // Injected references are dropped after the base cleanup.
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
