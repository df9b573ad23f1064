/*
 * Loads a filtered, paged list of activities and hands its content to a list view. The one request
 * runs on an io thread with up to 3 retries. The indicator is shown on subscribe and hidden in
 * doFinally, results arrive on the main thread, and the subscription is bound to the view's
 * lifecycle.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.ActiveContract;
import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class ActivePresenter extends BasePresenter<ActiveContract.Model, ActiveContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ActivePresenter(ActiveContract.Model model, ActiveContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadActives(String status, String userId, int pageSize, int pageNum) {
        // status, userId, pageSize and pageNum go to the model unchanged; this method does no
        // paging arithmetic of its own.
        mModel.loadActives(status, userId, pageSize, pageNum)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showListLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideListLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ActiveBean>(errorHandler) {
                    @Override
                    public void onNext(ActiveBean petitionListBeans) {
                        onLoadSuccess(petitionListBeans);
                    }

                    public void onLoadSuccess(ActiveBean petitionListBeans) {
                        // Only a non-null reply with code 200 reaches showActives; other codes
                        // show neither the list nor the error state.
                        if (petitionListBeans != null && petitionListBeans.getCode() == 200) {
                            mRootView.showActives(petitionListBeans.getContent());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Runs after the retries are exhausted: the error handler sees the failure
                        // first, then the view switches to its list error state.
                        super.onError(t);
                        mRootView.showActivesError();
                    }
                });
    }

    /**
     * 开启一个加载动画
     *
     * @param disposable
     * @throws Exception
     */
    private void showListLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 隐藏加载动画
     */
    private void hideListLoading() throws Exception {
        // Runs from doFinally, so the indicator clears alike on success, on failure and on
        // lifecycle disposal.
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears these references after the base teardown so the presenter no longer holds them.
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
