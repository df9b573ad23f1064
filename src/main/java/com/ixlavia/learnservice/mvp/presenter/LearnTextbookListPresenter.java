/*
 * Fetches the textbook list from one URL and gives the view the term list and the unfinished
 * order, or an error message. The single request runs on io, retries on error, shows the spinner
 * on the main thread when subscribed, and hides it in doFinally. The chain is disposed when the
 * activity reaches DESTROY.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.TextbookContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookAllBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;
import com.trello.rxlifecycle2.android.ActivityEvent;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class LearnTextbookListPresenter extends BasePresenter<TextbookContract.TextbookModel, TextbookContract.TextbookView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnTextbookListPresenter(TextbookContract.TextbookModel model, TextbookContract.TextbookView rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        // Checks mRootView first, so the doFinally that runs when the chain is disposed does
        // nothing once the view reference is gone.
        if (mRootView != null)
            mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载教材列表信息
     * @param getTextbookUrl
     */
    public void loadTextbookList(String getTextbookUrl) {
        // RetryWithDelay(3, 2) gives up to four attempts, two seconds apart. The second
        // subscribeOn only moves the doOnSubscribe spinner call onto the main thread, while the
        // model request stays on io.
        mModel.loadTextbooks(getTextbookUrl).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnTextbookAllBean>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<LearnTextbookAllBean> textbookListLearnHostBaseBean) {
                        handleTextbookList(textbookListLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Replaces the RxErrorHandler's default reporting. The fixed busy message
                        // appears only after all retries have failed.
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    private void handleTextbookList(LearnHostBaseBean<LearnTextbookAllBean> textbookListLearnHostBaseBean) {
        if (textbookListLearnHostBaseBean != null) {
            if (textbookListLearnHostBaseBean.isSuccess() && textbookListLearnHostBaseBean.getData() != null) {
                // The getData() null check above guards both getters. The term list and the
                // unfinished order come from the same data object and are passed through without
                // further checks.
                mRootView.showTextbookTerms(textbookListLearnHostBaseBean.getData().getTermList(), textbookListLearnHostBaseBean.getData().getUnfinishedOrder());
            } else {
                mRootView.showError(textbookListLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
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
