/*
 * Loads a student's task list and passes it to the view. loadTasks passes studentId, isDone and
 * needRemind to the model unchanged and runs the request on the io scheduler with retries. It
 * delivers the response on the main thread for as long as the view's lifecycle allows. Success
 * goes to showTasks. An unsuccessful response sends its message to showError, and a failed request
 * sends a fixed busy-system message. No loading indicator is shown.
 */
package com.ixlavia.im.mvp.presenter;

import android.app.Application;

import com.ixlavia.im.mvp.contract.TaskContract;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.TaskBean;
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

/**
 * 任务列表
 */

public class IMTaskPresenter extends BasePresenter<TaskContract.Model, TaskContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public IMTaskPresenter(TaskContract.Model model, TaskContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Returning false keeps the base presenter from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * doOnSubscribe and doFinally are empty, so the view gets no loading callbacks while this
     * request is pending.
     */
    public void loadTasks(String studentId, String isDone, boolean needRemind) {
        mModel.loadTasks(studentId, isDone, needRemind)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {

                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<IMHostBaseBean<List<TaskBean>>>(errorHandler) {
                    @Override
                    public void onNext(IMHostBaseBean<List<TaskBean>> data) {
                        if (data != null) {
                            if (data.isSuccess()) {
                                mRootView.showTasks(data.getContent());
                            } else
                                mRootView.showError(data.getMessage());
                        } else
                            mRootView.showError(data.getMessage());
                    }

                    // Reached only after RetryWithDelay gives up, which happens after three
                    // retries two seconds apart.
                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后重试......");
                    }
                });
    }


    /**
     * Nulls the injected fields after the base teardown.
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
