/*
 * Loads a person's graduation record and submits a graduation request, reporting results or server
 * messages to the view. Both methods run the model call on the io scheduler with retries, show and
 * hide loading on the main thread, and stop when the view's lifecycle ends. Each subscriber
 * overrides onError without calling super, so a failure shows a fixed message on the view instead
 * of going through the shared RxErrorHandler. This presenter also registers with the event bus.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.GraduationContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnGraduationBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.di.scope.ActivityScope;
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

@ActivityScope
public class LearnGraduationIndexPresenter extends BasePresenter<GraduationContract.GraduationModel, GraduationContract.GraduationView> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LearnGraduationIndexPresenter(GraduationContract.GraduationModel model, GraduationContract.GraduationView rootView) {
        super(model, rootView);
    }

    /**
     * accCode goes to the model unchanged; up to 3 retries, 2 seconds apart, happen before
     * onError.
     */
    public void loadGraduationInfo(String accCode) {
        mModel.loadGraduation(accCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // This runs on the main thread because of the subscribeOn(mainThread) after
                    // it; it drives the same view indicator as every other wrapper here.
                    showSubmitLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally hides the indicator after success, error or disposal alike.
                    hideSubmitLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnGraduationBean>>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnGraduationBean> o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error is not passed to super, so only this fixed text reaches the
                        // user.
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }

                    public void handleBean(LearnHostBaseBean<LearnGraduationBean> bean) {
                        if (bean != null) {
                            // Data is shown only when isSuccess() is true and data is non-null. A
                            // success flag with null data falls into the else branch and shows the
                            // server's message.
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.showGraduation(bean.getData());
                            } else {
                                //提示错误
                                mRootView.showError(bean.getMessage());
                            }
                        } else {
                            // A null response is treated like a request failure and shows the same
                            // fixed text as onError.
                            mRootView.showError("系统繁忙，请稍后再试...");
                        }
                    }
                });
    }

    /**
     * perCode is sent as is. The outcome goes to showSubmitSuccess, showSubmitResult with the
     * server message, or showError with fixed text.
     */
    public void submitGraduation(String perCode) {
        mModel.submitGraduation(perCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean o) {
                        handleBean(o);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }

                    public void handleBean(LearnHostBaseBean bean) {
                        if (bean != null) {
                            // Success also needs non-null data, so a true flag with a null data
                            // field is reported through showSubmitResult.
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.showSubmitSuccess();
                            } else {
                                mRootView.showSubmitResult(bean.getMessage());
                            }
                        } else {
                            // Same fixed text as onError, so the user cannot tell a null response
                            // from a failed request.
                            mRootView.showError("系统繁忙，请稍后再试...");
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

    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Returning true makes BasePresenter register this presenter on the event bus.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After the base cleanup, the injected references are released.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
