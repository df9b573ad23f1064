/*
 * Loads the user's textbook orders and runs a per-order request whose success makes the view
 * refresh. Each chain runs the model call on io, retries on error, shows the spinner on the main
 * thread when subscribed, and hides it in doFinally. It is disposed with the view's lifecycle.
 * Every failure path ends in either the server's message or the fixed busy message.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.TextbookOrderContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookMyOrderBean;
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

public class LearnTextbookMyOrderPresenter extends BasePresenter<TextbookOrderContract.TextbookOrderModel, TextbookOrderContract.TextbookOrderView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnTextbookMyOrderPresenter(TextbookOrderContract.TextbookOrderModel model, TextbookOrderContract.TextbookOrderView rootView) {
        super(model, rootView);
    }

    private void hideSubmitLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * Both show/hide pairs make the same view calls. The Disposable parameter only lets each show
     * helper act as the doOnSubscribe consumer.
     */
    private void showSubmitLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载我的订单列表
     *
     * @param orderScrapeUrl
     */
    public void getTextbookOrders(String orderScrapeUrl) {
        // RetryWithDelay(3, 2) allows four attempts, two seconds apart, so a dead connection
        // reaches onError after about six seconds of delay. bindToLifecycle disposes the chain
        // with the view, which also runs doFinally.
        mModel.loadMyOrders(orderScrapeUrl).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnTextbookMyOrderBean>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<LearnTextbookMyOrderBean> learnTextbookMyOrderBeanLearnHostBaseBean) {
                        handleMyOrders(learnTextbookMyOrderBeanLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // This override replaces the RxErrorHandler's default reporting with the
                        // fixed busy message.
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * 加载订单确认书
     * @param confirmTextbookOrderReferUrl
     * @param confirmTextbookOrderUrl
     */
    public void confirmReceipt(String confirmTextbookOrderReferUrl, String confirmTextbookOrderUrl) {
        // Passes both URLs, in the same order, to the model's cancelOrder call. This chain also
        // retries up to three times, so a failing request can be sent as many as four times.
        mModel.cancelOrder(confirmTextbookOrderReferUrl, confirmTextbookOrderUrl).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showSubmitLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSubmitLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<Object>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<Object> bbLearnHostBaseBean) {
                        handleConfirmResult(bbLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    private void handleMyOrders(LearnHostBaseBean<LearnTextbookMyOrderBean> learnTextbookMyOrderBeanLearnHostBaseBean) {
        if (learnTextbookMyOrderBeanLearnHostBaseBean != null) {
            if (learnTextbookMyOrderBeanLearnHostBaseBean.isSuccess() && learnTextbookMyOrderBeanLearnHostBaseBean.getData() != null) {
                // Only the order list from the data object reaches the view.
                mRootView.showOrders(learnTextbookMyOrderBeanLearnHostBaseBean.getData().getOrderList());
            } else {
                mRootView.showError(learnTextbookMyOrderBeanLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
        }
    }

    private void handleConfirmResult(LearnHostBaseBean<Object> bbLearnHostBaseBean) {
        if (bbLearnHostBaseBean != null) {
            // On success the view is asked to refreshData so the list can be loaded again. A
            // failed response shows the server's message through showCancelResult rather than
            // showError. A null body still gets the busy message.
            if (bbLearnHostBaseBean.isSuccess()) {
                mRootView.refreshData();
            } else {
                mRootView.showCancelResult(bbLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs the base teardown first, then releases the injected references.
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
