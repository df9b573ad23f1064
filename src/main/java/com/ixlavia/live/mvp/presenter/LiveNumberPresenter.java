/*
 * Fetches the study member list for a course number and shows it in the view, with any other
 * outcome reported as onLoadFailed. fetchMemberList moves the model call to IO, retries it, shows
 * loading on the main thread when subscribed and hides it when the stream ends or is disposed by
 * the view's lifecycle. The dependency fields are injected after construction and nulled in
 * onDestroy.
 */
package com.ixlavia.live.mvp.presenter;

import android.app.Application;

import com.ixlavia.live.mvp.contract.LiveNumberContract;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberAllBean;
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
 * Loads the study member list for a course. Any empty or failed result ends in onLoadFailed.
 */
public class LiveNumberPresenter extends BasePresenter<LiveNumberContract.Model, LiveNumberContract.View2> {

    /**
     * Given to the ErrorHandleSubscriber; null before injection and after onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public LiveNumberPresenter(LiveNumberContract.Model model, LiveNumberContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Retries sit below doOnSubscribe, so loading is shown once even across up to 3 retries 2
     * seconds apart; a request that always fails makes 4 attempts, about 6 s of waiting, before
     * onError. The second subscribeOn puts showLoading on the main thread.
     */
    public void fetchMemberList(String courseNo) {
        mModel.fetchStudyNumber(courseNo)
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
                .subscribe(new ErrorHandleSubscriber<LiveStudyNumberAllBean>(errorHandler) {
                    @Override
                    public void onNext(LiveStudyNumberAllBean bean) {
                        // A null bean, isSuccess false or a null member list end in onLoadFailed;
                        // an empty non-null list is still shown.
                        if (bean != null) {//有数据返回
                            if (bean.isSuccess() && bean.getMemberList() != null) {//有数据
                                mRootView.showStudyNumbers(bean.getMemberList());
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
        // Base cleanup runs first, then injected references are released.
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
