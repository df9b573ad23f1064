/*
 * Loads the table list for a student and passes it to the view. loadTables runs the request on the
 * io scheduler with retries and shows a loading indicator around it. It delivers the result on the
 * main thread while the view's lifecycle is active. A successful response sends its content to
 * showTables. An unsuccessful one sends the server message to showError, and a request that still
 * fails after the retries sends a fixed busy-system message.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.TableListContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMTableBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;

public class IMTableListPresenter extends BasePresenter<TableListContract.Model, TableListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;


    @Inject
    public IMTableListPresenter(TableListContract.Model model, TableListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Returning false tells the base presenter not to register this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    public void loadTables(String studentId) {
        // Retries up to three times, two seconds apart, before giving up. The second
        // subscribeOn(mainThread) makes showLoading run on the UI thread, while the request itself
        // stays on io.
        mModel.loadTables(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading();
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after success, error or disposal, so the indicator is always cleared.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<IMTableBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<IMTableBean>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.showTables(data.getContent());
                            } else
                                mRootView.showError(data.getMessage());
                        } else
                            mRootView.showError(data.getMessage());
                    }

                    // Reached only after the retries are used up; the view sees the fixed text,
                    // not the Throwable.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后重试......");
                    }

                });
    }

    /**
     * Drops the injected references once the base presenter has torn down.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
