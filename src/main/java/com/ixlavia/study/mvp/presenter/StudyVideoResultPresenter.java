/*
 * Requests a video result for a user and course from the StudyVideoResultContract Model and shows
 * it in the View2, or shows the empty state when the request fails. The request runs on the io
 * scheduler with retries, toggles the loading indicator on the main thread and is bound to the
 * view's lifecycle. The four injected fields are set after construction and cleared again in
 * onDestroy.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class StudyVideoResultPresenter extends BasePresenter<StudyVideoResultContract.Model, StudyVideoResultContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public StudyVideoResultPresenter(StudyVideoResultContract.Model model, StudyVideoResultContract.View2 rootView) {
        super(model, rootView);
    }


    public void requestVideoResult(String userId,String USER_COURSE_ID) {
        // The first subscribeOn puts the request on io. The later subscribeOn(mainThread) makes
        // the doOnSubscribe callback run on the main thread. RetryWithDelay(3, 2) resubscribes up
        // to three times, two seconds apart, before an error is delivered.
        mModel.loadVideoResult(userId,USER_COURSE_ID)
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
                .subscribe(new ErrorHandleSubscriber<StudyVideoResultBean>(errorHandler) {
                    @Override
                    public void onNext(StudyVideoResultBean result) {
                        mRootView.showVideoResult(result);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the injected RxErrorHandler before the
                        // view is switched to its empty state.
                        super.onError(t);
                        mRootView.showVideoResultEmpty();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These fields are dropped after super.onDestroy, so any later use of them finds null.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public boolean useEventBus() {
        // Returning false keeps BasePresenter from registering this presenter on the event bus.
        return false;
    }

}
