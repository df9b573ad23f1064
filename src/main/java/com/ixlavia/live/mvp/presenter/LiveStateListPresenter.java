/*
 * Loads one page of state entries for a course number and passes the list and its count to the
 * view, reporting any other outcome as onLoadFailed. fetchStateList runs the model call on IO with
 * retries, shows loading on the main thread once on subscribe and hides it when the stream ends or
 * is disposed by the view's lifecycle. The injected fields are set after construction and cleared
 * in onDestroy.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveStateListContract;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoAllBean;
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
 * Loads one page of state entries for a course. Any empty or failed result ends in onLoadFailed.
 */
public class LiveStateListPresenter extends BasePresenter<LiveStateListContract.Model, LiveStateListContract.View2> {

    /**
     * Passed to the ErrorHandleSubscriber; null before injection and after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LiveStateListPresenter(LiveStateListContract.Model model, LiveStateListContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * page goes to the model unchanged. retryWhen is below doOnSubscribe, so retries (up to 3, 2
     * seconds apart; 4 attempts and about 6 s of waiting when every attempt fails) do not show
     * loading again.
     */
    public void fetchStateList(String courseNo, int page) {
        mModel.fetchStateList(courseNo, page)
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
                .subscribe(new ErrorHandleSubscriber<LiveStateInfoAllBean>(errorHandler) {
                    @Override
                    public void onNext(LiveStateInfoAllBean bean) {
                        if (bean != null) {//有数据返回
                            // Only the list is null-checked; getCount is passed as it comes. A
                            // null bean, isSuccess false or a null list end in onLoadFailed.
                            if (bean.isSuccess() && bean.getList() != null) {//有数据
                                mRootView.showStateList(bean.getList(),bean.getCount());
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
        // Base cleanup first, then the injected references are dropped.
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
