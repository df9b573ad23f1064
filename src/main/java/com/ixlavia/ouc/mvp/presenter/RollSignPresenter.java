/*
 * Loads the sign photo for one class and hands it to the view. loadSignPhoto runs the model
 * request on an IO thread and retries it on failure. It shows the loading indicator on the main
 * thread when the subscription starts and hides it in a finally step, so the indicator closes on
 * success, error or disposal. The stream is tied to the view's lifecycle, and failures go to the
 * shared RxErrorHandler through ErrorHandleSubscriber.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SignPhotoContract;
import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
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

public class RollSignPresenter extends BasePresenter<SignPhotoContract.Model, SignPhotoContract.View2> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public RollSignPresenter(SignPhotoContract.Model model, SignPhotoContract.View2 rootView) {
        super(model, rootView);
    }

    public void loadSignPhoto(String classId) {
        // The first subscribeOn keeps the model call on IO. The second sits below doOnSubscribe,
        // so showLoading runs on the main thread. RetryWithDelay resubscribes after an error
        // before the subscriber sees it.
        mModel.loadSignPhoto(classId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<SignPhotoBean>(errorHandler) {
                    @Override
                    public void onNext(SignPhotoBean value) {
                        if (value != null) {
                            mRootView.showSignPhoto(value);
                        }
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
        super.onDestroy();
        // The base teardown runs first, and then these references are dropped so the presenter
        // holds nothing once the view is gone.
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
