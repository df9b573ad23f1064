/*
 * Drives the electronic-board screen of an activity with three independent requests to the model.
 * fetchEboard loads a StudyEboardBean for a running id, submitEboard sends the board body with its
 * start time, end time and user id, and removeEboard calls loadEboardStatus. Each request runs on
 * an IO thread, is retried up to three times two seconds apart, and is disposed when the activity
 * reaches DESTROY. All three drive the same showLoading/hideLoading pair on the view, and results
 * arrive through showEboard, showEboardSubmitResult and showEboardLoading.
 */
package com.ixlavia.study.mvp.presenter;

import android.app.Application;

import com.ixlavia.study.R;
import com.ixlavia.study.mvp.contract.StudyEboardContract;
import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 电子黑板表现层
 *
 */
public class StudyEboardPresenter extends BasePresenter<StudyEboardContract.Model, StudyEboardContract.View2> {

    /**
     * errorHandler, application, imageLoader and appManager are set from outside this class and
     * cleared in onDestroy. Only errorHandler and application are read here.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public StudyEboardPresenter(StudyEboardContract.Model model, StudyEboardContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The loading indicator is driven through showLoadingForSubmit and hideLoadingAfterSubmit,
     * which behave the same as showLoading and hideLoading.
     */
    public void fetchEboard(String client, String key, String runningId) {
        mModel.loadEboard(client, key, runningId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForSubmit(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterSubmit())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<StudyEboardBean>(errorHandler) {
                    @Override
                    public void onNext(StudyEboardBean studyEboardBean) {
                        handleEboard(studyEboardBean);
                    }

                    public void handleEboard(StudyEboardBean eboardBean) {
                        if (eboardBean != null) {
                            mRootView.showEboard(eboardBean);
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * The seven strings are forwarded in order to the model's submitEboard. A failed submit is
     * retried up to three times, and each retry sends the request again.
     */
    public void submitEboard(String client, String key, String body, String startTime, String endTime, String userId, String runningId) {
        mModel.submitEboard(client, key, body, startTime, endTime, userId, runningId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {
                    @Override
                    public void onNext(String str) {
                        onSubmitResult(str);
                    }

                    public void onSubmitResult(String result) {
                        // The response text is not inspected; the view is told true whenever a
                        // non-null string arrives.
                        if (result != null) {
                            mRootView.showEboardSubmitResult(true);
                        } else {
                            mRootView.showEboardSubmitResult(false);
                        }
                    }
                });
    }

    /**
     * Calls the model's loadEboardStatus with the running id and reports the outcome through
     * showEboardLoading. The loading indicator goes through the ForRemove helpers.
     */
    public void removeEboard(String client, String key, String runningId) {
        mModel.loadEboardStatus(client, key, runningId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingForRemove(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingAfterRemove())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<String>(errorHandler) {

                    @Override
                    public void onNext(String str) {
                        onRemoveResult(str);
                    }

                    public void onRemoveResult(String result) {
                        // As with submit, any non-null response maps to true and its content is
                        // ignored.
                        if (result != null) {
                            mRootView.showEboardLoading(true);
                        } else {
                            mRootView.showEboardLoading(false);
                        }
                    }
                });
    }

    /**
     * showLoadingForSubmit, showLoadingForRemove and showLoading each call mRootView.showLoading.
     * The Disposable parameter lets each one serve as the doOnSubscribe lambda target.
     */
    private void showLoadingForSubmit(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterSubmit() throws Exception {
        // Each hide helper checks mRootView for null because doFinally also runs when the stream
        // is disposed at DESTROY.
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoadingForRemove(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingAfterRemove() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        if (mRootView != null) {
            mRootView.hideLoading();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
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
