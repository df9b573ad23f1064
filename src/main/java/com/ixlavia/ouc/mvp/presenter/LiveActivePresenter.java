/*
 * Fetches one live activity by id and passes its live and no-live content to the view.
 * loadLiveActive runs the model request on an IO thread with retries, shows the view's loading
 * indicator on the main thread when subscribed and hides it when the stream ends, then hands the
 * reply to handleLiveActive. The injected references are cleared in onDestroy.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.LiveActiveContract;
import com.ixlavia.ouc.mvp.model.bean.LiveActiveBean;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

/**
 * 直播活动presenter
 */
public class LiveActivePresenter extends BasePresenter<LiveActiveContract.Model, LiveActiveContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LiveActivePresenter(LiveActiveContract.Model model, LiveActiveContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The Disposable parameter and throws clause only let this be called from the doOnSubscribe
     * lambda; the parameter is not used.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * 加载直播活动信息
     */
    public void loadLiveActive(String activeId){
        // RetryWithDelay(3, 2) allows up to 3 retries 2 seconds apart. It sits above
        // doOnSubscribe, so a retry resubscribes only the request and the indicator is shown once.
        // doFinally hides it after success, after the last error, or when the view's lifecycle
        // disposes the stream.
        mModel.loadLiveActive(activeId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LiveActiveBean>(errorHandler) {
                    @Override
                    public void onNext(LiveActiveBean value) {
                        handleLiveActive(value);
                    }
                });
    }

    private void handleLiveActive(LiveActiveBean liveActiveBean) {
        // A null bean or null content leaves the view untouched and shows no message.
        if (liveActiveBean != null && liveActiveBean.getContent() != null) {
            mRootView.showLiveActive(liveActiveBean.getContent().getIsLive(), liveActiveBean.getContent().getNoLive());
        }
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown so a destroyed presenter keeps no Application reference.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
