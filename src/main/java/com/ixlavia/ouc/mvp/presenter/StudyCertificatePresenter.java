/*
 * Loads a training plan and study certificates through the TeachPlanContract model and hands the
 * results to the view. Both load methods use the same Rx chain: the request runs on an IO thread
 * with retries, a loading indicator is shown on subscribe and hidden in doFinally on the main
 * thread, and the subscription is tied to the view's lifecycle. Results arrive in an
 * ErrorHandleSubscriber, whose errors go first to the shared error handler and then to a
 * view-specific error callback. onDestroy drops the held references, so the presenter is not meant
 * to be used after that.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.TeachPlanContract;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StudyCertificateWrapperBean;
import com.ixlavia.ouc.mvp.model.bean.TeachPlanWrapperBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class StudyCertificatePresenter extends BasePresenter<TeachPlanContract.Model, TeachPlanContract.View2> {
    /**
     * Passed to both subscribers to report failures; cleared in onDestroy together with the other
     * three fields.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public StudyCertificatePresenter(TeachPlanContract.Model model, TeachPlanContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Returning false keeps the base presenter from registering this instance with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * 请求培养方案
     */
    public void loadTeachPlans(String siteid, String v) {
        // The first subscribeOn makes the request run on IO, and the later subscribeOn(mainThread)
        // only affects the doOnSubscribe above it, so the loader is shown on the UI thread.
        // retryWhen sits above doOnSubscribe, so each retry (up to three, two seconds apart)
        // resubscribes to the request without showing the loader again.
        mModel.loadTeachPlan(siteid, v)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showTeachPlanLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, so the loader is hidden
                    // even when the lifecycle binding cancels the request.
                    hideTeachPlanLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<TeachPlanWrapperBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the throwable to the error handler before the view
                        // is told, so both the shared handling and the screen's own reaction
                        // happen.
                        super.onError(t);
                        mRootView.onTeachPlanError();
                    }

                    @Override
                    public void onNext(BaseDataBean<TeachPlanWrapperBean> response) {
                        handleResult(response);
                    }

                    private void handleResult(BaseDataBean<TeachPlanWrapperBean> result) {
                        // A null response shows the api_error text. A response with null data
                        // shows nothing, so the view keeps what it already displays.
                        if (result != null) {
                            if (result.getData() != null)
                                mRootView.showTeachPlans(result.getData().getAllTeachPlan());
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**展示加载中*/
    private void showTeachPlanLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    /**隐藏加载中*/
    private void hideTeachPlanLoading() throws Exception {
        mRootView.hideLoading();
    }

    /***
     * 查询学习证书
     */
    public void loadCertificates(String user, String tag) {
        // Same threading, retry and loading pattern as loadTeachPlans, applied to the certificates
        // for the given user and tag.
        mModel.loadStudyCertificates(user, tag)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showCertificateLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideCertificateLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseDataBean<StudyCertificateWrapperBean>>(errorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Called after the shared error handling, so the view can reset its
                        // certificate area.
                        mRootView.onCertificateError();
                    }

                    @Override
                    public void onNext(BaseDataBean<StudyCertificateWrapperBean> response) {
                        handleResult(response);
                    }

                    private void handleResult(BaseDataBean<StudyCertificateWrapperBean> result) {
                        // The tag given to loadCertificates is passed back so the view can tell
                        // which request answered. When data is null the view still receives a
                        // call, with null for that tag, instead of nothing.
                        if (result.getData() != null)
                            mRootView.showStudyCertificates(tag, result.getData().getAllCertificate());
                        else
                            mRootView.showStudyCertificates(tag, null);
                    }
                });
    }

    /**展示加载中*/
    private void showCertificateLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    /**隐藏加载中*/
    private void hideCertificateLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the fields are nulled so the presenter no longer
        // holds the application and helpers once the view is gone.
        super.onDestroy();
        this.errorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.application = null;
    }
}
