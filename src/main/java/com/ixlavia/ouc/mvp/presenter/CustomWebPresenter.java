/*
 * Asks the server for the application state of one course and gives a valid state to the view. It
 * uses the same retry, loading and lifecycle chain as the other presenters. Unlike
 * CoursePresenter's status check, it does not write the state to TermDataCache.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CheckStateContract;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class CustomWebPresenter extends BasePresenter<CheckStateContract.Model, CheckStateContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public CustomWebPresenter(CheckStateContract.Model model, CheckStateContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 检查申请状态
     */
    public void checkState(String courseId) {
        // The courseId argument is passed as the only parameter of loadCheckState. The loading
        // indicator is shown on the main thread once per call and is hidden when the stream ends
        // for any reason.
        mModel.loadCheckState(courseId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCheckLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCheckLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckStateGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CheckStateGsonBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(CheckStateGsonBean bean) {
                        // The state reaches the view only when msgCode is the string "200" and
                        // data is present. Other responses leave the view untouched, and failures
                        // after retries go only to errorHandler.
                        if (bean != null && "200".equals(bean.getMsgCode())) {
                            CheckStateBean stateBean = bean.getData();
                            if (stateBean != null) {
                                mRootView.showCheckState(stateBean);
                            }
                        }
                    }
                });

    }

    private void hideCheckLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showCheckLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        // The injected references are released after the base cleanup. A checkState call after
        // this has no errorHandler to give its subscriber.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
