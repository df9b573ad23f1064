/*
 * Backs a video screen with two model calls: loading parent info for wlkcid, stuid and bjdm, and
 * saving watch progress. Both requests run on an IO thread with up to three retries, deliver
 * results on the main thread, and are disposed when the activity reaches DESTROY. A loading
 * indicator wraps each request, and both hide paths check for a null view because disposal still
 * fires doFinally. Loaded info goes to showVideoParentInfo. A save result sets the finished flag
 * to true when it is a non-null String and to false otherwise.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyVideoPresenter extends BasePresenter<StudyVideoParentContract.Model, StudyVideoParentContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudyVideoPresenter(StudyVideoParentContract.Model model, StudyVideoParentContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * wlkcid, stuid and bjdm are passed unchanged. Failures after the retries go only to the
     * shared error handler, because this subscriber has no onError override.
     */
    public void loadVideoParentInfo(String wlkcid, String stuid, String bjdm) {
        mModel.loadVideoParentInfo(wlkcid, stuid, bjdm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((Disposable disposable) -> showLoadingAfterSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterFinish())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<StudyVideoParentInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(StudyVideoParentInfoBean result) {
                        onVideoParentInfoLoaded(result);
                    }
                });
    }

    /**
     * A null bean is ignored, so the view keeps whatever it showed before.
     */
    private void onVideoParentInfoLoaded(StudyVideoParentInfoBean result) {
        if (result != null) {
            mRootView.showVideoParentInfo(result);
        }
    }

    private void showLoadingAfterSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * The null check covers doFinally running when the DESTROY binding disposes the stream during
     * teardown.
     */
    private void hideLoadingAfterFinish() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    /**
     * Sends stuid, kcid, wldm, wldmName, jhid, jhmc, start and end to saveVideoProgress with the
     * same threading and DESTROY binding. The emitted value must be a String, because onNext casts
     * it.
     */
    public void updateVideoStatus(String stuid, String kcid, String wldm, String wldmName, String jhid, String jhmc, String start, String end) {
        mModel.saveVideoProgress(stuid, kcid, wldm, wldmName, jhid, jhmc, start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((Disposable disposable) -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingView())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        onVideoStatusUpdated((String) result);
                    }
                });
    }

    /**
     * Any non-null String, including an empty one, marks the video as finished.
     */
    private void onVideoStatusUpdated(String result) {
        if (result != null) {
            mRootView.setVideoFinished(true);
        } else {
            mRootView.setVideoFinished(false);
        }
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Same null-view guard as hideLoadingAfterFinish, for disposal at DESTROY.
     */
    private void hideLoadingView() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    /**
     * Runs the base teardown, then releases the injected references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
