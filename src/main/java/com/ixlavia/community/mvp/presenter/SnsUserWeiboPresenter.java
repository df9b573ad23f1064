/*
 * Loads a page of a user's posts and passes it to the second view of the weibo contract. The model
 * call runs on an io thread with up to three retries two seconds apart. The loading indicator is
 * shown on the main thread at subscribe time and hidden in doFinally, and the chain is disposed
 * with the view's lifecycle. A reply that is unsuccessful or carries no data is still passed on,
 * as null, so every non-null reply yields exactly one showUserWeibo call.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsUserWeiboBean;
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

public class SnsUserWeiboPresenter extends BasePresenter<WeiboContract.Model, WeiboContract.View2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsUserWeiboPresenter(WeiboContract.Model model, WeiboContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserWeibo(String userId, int page) {
        mModel.loadUserWeibo(userId, page)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showWeiboLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideWeiboLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Unlike the other presenters, this override calls super first, so the
                        // error also goes through the subscriber's error handling before the view
                        // refreshes.
                        super.onError(t);
                        mRootView.refreshWeibo();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleWeiboResult((SnsNewHostBaseBean<SnsUserWeiboBean>) o);
                    }
                });
    }

    private void handleWeiboResult(SnsNewHostBaseBean<SnsUserWeiboBean> data) {
        if (data != null) {
            // Example: a successful bean with null data and a bean with isSuccess false both end
            // in showUserWeibo(null), while a null bean makes no view call.
            if (data.isSuccess() && data.getData() != null) {
                mRootView.showUserWeibo(data.getData());
            } else {
                mRootView.showUserWeibo(null);
            }
        }
    }

    /**
     * The Disposable is unused; the throws clause fits the RxJava Consumer lambda that calls this
     * method.
     */
    private void showWeiboLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideWeiboLoading() throws Exception {
        mRootView.hideLoading();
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
