/*
 * Loads one study notice's content through the model and shows it or a failure state on the view,
 * and separately sends a read report for a notice. Both requests use the same chain: the model
 * call runs on the io scheduler, retries on error, shows the view's spinner when subscribed, hides
 * it in doFinally, and is disposed with the view's lifecycle. The injected helpers are set after
 * construction and cleared again in onDestroy.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyNoticeContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LearnStudyNoticeDetailPresenter extends BasePresenter<StudyNoticeContract.StudyNoticeModel, StudyNoticeContract.StudyNoticeView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnStudyNoticeDetailPresenter(StudyNoticeContract.StudyNoticeModel model, StudyNoticeContract.StudyNoticeView rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable parameter lets this method serve as the doOnSubscribe consumer, and the
     * throws clause matches the RxJava functional interfaces. The detail pair below makes the same
     * view calls.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideDetailLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showDetailLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    public void loadNoticeDetail(String studyNoticeDetailUrl, String urlType) {
        // The first subscribeOn puts the model request on io. The later subscribeOn(mainThread)
        // applies only to doOnSubscribe above it, so the spinner is shown on the main thread.
        // RetryWithDelay(3, 2) resubscribes up to three times, two seconds apart. A request that
        // keeps failing therefore makes four attempts and waits about six seconds before reaching
        // onError.
        mModel.loadNoticeContent(studyNoticeDetailUrl, urlType).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showDetailLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideDetailLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnStudyNoticeContentBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnHostBaseBean<LearnStudyNoticeContentBean> StudyNoticeContentBeanLearnHostBaseBean) {
                        handleNoticeDetail(StudyNoticeContentBeanLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Overriding onError replaces the error handler's default reporting. A
                        // transport failure after all retries therefore ends in the same failure
                        // state as an unsuccessful response.
                        mRootView.showNoticeFailed();
                    }
                });
    }

    public void submitNotice(String submitNoticeUrl, String urlType, String stuCode) {
        // This subscriber has no onError override, so a failure after the retries is left to the
        // injected RxErrorHandler. A successful response changes nothing on screen apart from
        // closing the spinner.
        mModel.submitNoticeRead(submitNoticeUrl, urlType, stuCode).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBean>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBean learnHostBean) {
                        handleSubmitResult(learnHostBean);
                    }
                });
    }

    private void handleNoticeDetail(LearnHostBaseBean<LearnStudyNoticeContentBean> contentBeanLearnHostBaseBean) {
        // A null body and a response whose isSuccess() is false both end in showNoticeFailed. Only
        // a successful response passes getData() to the view.
        if (contentBeanLearnHostBaseBean != null && contentBeanLearnHostBaseBean.isSuccess()) {
            mRootView.showNoticeContent(contentBeanLearnHostBaseBean.getData());
        } else {
            mRootView.showNoticeFailed();
        }
    }

    private void handleSubmitResult(LearnHostBean learnHostBean) {
        // The submit response is not used.
    }


    @Override
    public void onDestroy() {
        // Runs the base teardown first, then clears the injected references so the presenter no
        // longer holds them.
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
