/*
 * Drives a course section screen through three model calls: loading the section details for a
 * wldm, loading progress for a stuid, and saving a start and end pair as progress. Each call
 * starts the model request on an IO thread with retries, delivers results on the main thread, and
 * is disposed when the host activity reaches DESTROY. Both loads show only the first list element.
 * A null or empty list becomes the shared api_error message, and a failure after all retries
 * switches the view to its section empty state. The injected references are released in onDestroy
 * after the base teardown.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudySectionPresenter extends BasePresenter<StudyCourseProgressContract.Model, StudyCourseProgressContract.View2> {
    /**
     * Passed to every ErrorHandleSubscriber built here so that request failures are reported in
     * one place. It is set to null in onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    /**
     * Used here only to resolve the api_error string when a load returns nothing.
     */
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StudySectionPresenter(StudyCourseProgressContract.Model model, StudyCourseProgressContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * Tells the base presenter not to register this instance with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Fetches the sections for wldm and shows the first one, with a loading indicator around the
     * request.
     */
    public void loadSection(String wldm) {
        // The first subscribeOn puts the request on an IO thread. The later main-thread
        // subscribeOn only affects operators above it, so showLoadingOnRequest runs on the UI
        // thread. observeOn then brings onNext, onError and doFinally back to the main thread.
        // doFinally hides the loader after success, after error, or when the DESTROY binding
        // disposes the stream.
        mModel.loadSections(wldm)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((Disposable disposable) -> showLoadingOnRequest(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterFinish())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudySectionBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudySectionBean> result) {
                        onSectionLoaded(result);

                    }

                    // This runs only once the retries are used up. Calling super first lets
                    // mErrorHandler handle the error before the view is switched to the empty
                    // state.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSectionEmpty();
                    }
                });
    }

    /**
     * Only index 0 is shown: a list of three sections displays the first and ignores the other
     * two. A null or size-0 list shows the api_error text rather than the empty state used for
     * failures.
     */
    private void onSectionLoaded(List<StudySectionBean> result) {
        if (result != null && result.size() != 0) {
            mRootView.showSection(result.get(0));
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    /**
     * Sends stuid, kcid, wldm, jhid, start and end unchanged to saveProgress, using the same
     * retry, threading and DESTROY binding as the loads. The emitted value must be a String,
     * because onNext casts it.
     */
    public void submitSection(String stuid, String kcid, String wldm, String jhid, String start, String end) {
        mModel.saveProgress(stuid, kcid, wldm, jhid, start, end)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((Disposable disposable) -> onRequestSubscribed(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> onRequestFinished())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<Object>(mErrorHandler) {
                    @Override
                    public void onNext(Object result) {
                        onSubmitResult((String) result);
                    }
                });
    }

    private void onSubmitResult(String result) {
    }

    private static void onRequestSubscribed(Disposable disposable) throws Exception {

    }

    private static void onRequestFinished() throws Exception {

    }

    /**
     * Loads the progress records for stuid and shows the first one. An error after the retries
     * also shows the section empty state, not a progress-specific one.
     */
    public void loadSectionProgress(String stuid) {
        mModel.loadProgress(stuid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))//遇到错误重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe((Disposable disposable) -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingSafely())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<List<StudyProgressBean>>(mErrorHandler) {
                    @Override
                    public void onNext(List<StudyProgressBean> result) {
                        onProgressLoaded(result);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mRootView.showSectionEmpty();
                    }
                });
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * doFinally can fire when the DESTROY binding disposes the stream during teardown, so the view
     * reference is checked before hiding.
     */
    private void hideLoadingSafely() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    /**
     * Same rule as onSectionLoaded: two progress beans show only the first, and a null or empty
     * list shows api_error.
     */
    private void onProgressLoaded(List<StudyProgressBean> result) {
        if (result != null && result.size() != 0) {
            mRootView.showProgress(result.get(0));
        } else {
            mRootView.showMessage(mApplication.getString(R.string.api_error));
        }
    }

    /**
     * Null-checked for the same reason as hideLoadingSafely, because disposal at DESTROY still
     * triggers doFinally.
     */
    private void hideLoadingAfterFinish() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    private void showLoadingOnRequest(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }


    /**
     * The base teardown runs first, then the injected references are cleared so the presenter no
     * longer holds application-level objects.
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
