/*
 * Fetches one user's profile by id and hands it to the second view of the user info contract. The
 * request runs on an io thread with up to three retries two seconds apart. The loading indicator
 * is shown on the main thread at subscribe time and hidden in doFinally, and the chain is disposed
 * with the view's lifecycle. A successful bean sends its data to showUserInfo, and a failed bean
 * sends its own message to showUserInfoError. A stream error sends a fixed message instead.
 */
package com.ixlavia.community.mvp.presenter;

import android.app.Application;

import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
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

public class SnsUserDetailPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public SnsUserDetailPresenter(UserInfoContract.Model model, UserInfoContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadUserDetail(String userId) {
        mModel.loadUserInfo(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe((disposable) -> {
                    showUserLoading(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideUserLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber(errorHandler){
                    @Override
                    public void onError(Throwable t) {
                        // This fixed text covers any error left once retries are used up, whereas
                        // a failed reply shows the message carried by the bean.
                        mRootView.showUserInfoError("请求失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleUserDetailResult((SnsNewHostBaseBean<SnsNewUserInfoBean>) o);
                    }
                });
    }

    private void handleUserDetailResult(SnsNewHostBaseBean<SnsNewUserInfoBean> data) {
        // A null bean produces no view call at all; only the hideLoading from doFinally runs.
        if (data != null) {
            if (data.isSuccess()) {
                mRootView.showUserInfo(data.getData());
            } else {
                mRootView.showUserInfoError(data.getMessage());
            }
        }
    }

    /**
     * The Disposable is unused; the throws clause fits the RxJava Consumer lambda in
     * doOnSubscribe.
     */
    private void showUserLoading(Disposable d) throws Exception {
        mRootView.showLoading();
    }

    private void hideUserLoading() throws Exception {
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
