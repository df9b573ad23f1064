/*
 * Handles a textbook order flow with four independent requests: the address list, postage for
 * chosen address codes, submitting the order with those codes, and verifying payment for order
 * codes. Each response goes to a handle method that checks three things in order: a null body,
 * then isSuccess(), then usable data. The view then gets the data, the server's own message, or
 * the fixed busy message. Nothing in the presenter enforces an order between the calls; the view
 * decides which request to start and with which codes.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.ixlavia.learnservice.mvp.contract.PostageContract;
import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPostageBean;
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

/**
 * Presenter for the textbook order confirmation screen. It loads addresses, fetches postage,
 * submits the order and verifies payment. Every request runs on io and shows one spinner on the
 * main thread; all but the order submit retry. A transport error shows the generic busy message.
 */
public class LearnTextBookFirmOrderPresenter extends BasePresenter<PostageContract.PostageModel, PostageContract.PostageView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnTextBookFirmOrderPresenter(PostageContract.PostageModel model, PostageContract.PostageView rootView) {
        super(model, rootView);
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The Disposable parameter exists only so each show helper fits doOnSubscribe's consumer
     * signature. The four show/hide pairs make the same view calls.
     */
    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideFormLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showFormLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hidePostageLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showPostageLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * This is the only hide helper that checks mRootView before the call. Once the view reference
     * is gone, the address chain's doFinally does nothing.
     */
    private void hideAddressLoading() throws Exception {
        if (mRootView != null)
            mRootView.hideLoading();
    }

    private void showAddressLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 加载地址列表
     * @param addressUrl
     */
    public void loadAddress(String addressUrl) {
        // The request runs on io, and the second subscribeOn makes showAddressLoading run on the
        // main thread. This chain is disposed when the activity reaches DESTROY. The other
        // requests here use bindToLifecycle instead.
        mModel.loadAddressForPostage(addressUrl).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showAddressLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideAddressLoading())
                .compose(RxLifecycleUtils.bindUntilEvent(mRootView, ActivityEvent.DESTROY))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnAddressGsonBean>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<LearnAddressGsonBean> addressGsonBeanLearnHostBaseBean) {
                        handleAddress(addressGsonBeanLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Reached after the fourth failed attempt, about six seconds of retry
                        // delay in. This override replaces the RxErrorHandler's default reporting
                        // with the fixed busy message.
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * 提交订单
     * @param submitUrl
     * @param submitType
     * @param userCode
     * @param stuAddressCodes
     */
    public void submitOrder(String submitUrl, String submitType, String userCode, String[] stuAddressCodes) {
        // RetryWithDelay(0, 2) allows no retry. The order is sent once, and any failure goes
        // straight to onError, so a failed submit never sends the order a second time.
        mModel.submitPostageOrder(submitUrl, submitType, userCode, stuAddressCodes).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(0, 2))
                .doOnSubscribe(disposable -> showFormLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideFormLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<String>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<String> stringLearnHostBaseBean) {
                        handleOrderResult(stringLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * 获取邮费
     * @param getFeeUrl
     * @param getFeeType
     * @param getStuAddressCode
     */
    public void loadPostage(String getFeeUrl, String getFeeType, String[] getStuAddressCode) {
        // The address code array is passed to the model unchanged. The result reaches the view
        // only through handlePostage's checks.
        mModel.loadPostage(getFeeUrl, getFeeType, getStuAddressCode).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showPostageLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hidePostageLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean<LearnPostageBean>>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean<LearnPostageBean> postageBeanLearnHostBaseBean) {
                        handlePostage(postageBeanLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * 校验订单
     * @param verifyOrderUrl
     * @param verifyOrderType
     * @param userCode
     * @param stuOrderCodes
     */
    public void verifyOrder(String verifyOrderUrl, String verifyOrderType, String userCode, String[] stuOrderCodes) {
        // Sends the order codes through the model's payPostage call. The response is a raw
        // LearnHostBaseBean because handleVerifyResult reads only isSuccess().
        mModel.payPostage(verifyOrderUrl, verifyOrderType, userCode, stuOrderCodes).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnHostBaseBean>(errorHandler) {

                    @Override
                    public void onNext(LearnHostBaseBean integerLearnHostBaseBean) {
                        handleVerifyResult(integerLearnHostBaseBean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        mRootView.showError("系统繁忙，请稍后再试...");
                    }
                });
    }

    /**
     * There are three outcomes. A null body shows the busy message. A body with isSuccess() false,
     * or with null data, shows the server's getMessage(). Otherwise the address data is shown.
     */
    private void handleAddress(LearnHostBaseBean<LearnAddressGsonBean> addressGsonBeanLearnHostBaseBean) {
        if (addressGsonBeanLearnHostBaseBean != null) {
            if (addressGsonBeanLearnHostBaseBean.isSuccess() && addressGsonBeanLearnHostBaseBean.getData() != null) {
                mRootView.showAddress(addressGsonBeanLearnHostBaseBean.getData());
            } else {
                mRootView.showError(addressGsonBeanLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
        }
    }

    private void handleOrderResult(LearnHostBaseBean<String> stringLearnHostBaseBean) {
        if (stringLearnHostBaseBean != null) {
            // TextUtils.isEmpty treats null and zero-length strings alike. A successful response
            // with no order number therefore still goes to the message branch.
            if (stringLearnHostBaseBean.isSuccess() && !TextUtils.isEmpty(stringLearnHostBaseBean.getData())) {
                mRootView.showOrderNo(stringLearnHostBaseBean.getData());
            } else {
                mRootView.showError(stringLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
        }
    }

    private void handlePostage(LearnHostBaseBean<LearnPostageBean> postageBeanLearnHostBaseBean) {
        if (postageBeanLearnHostBaseBean != null) {
            // Uses the same null, success and data checks as handleAddress. The LearnPostageBean
            // is passed to the view as is.
            if (postageBeanLearnHostBaseBean.isSuccess() && postageBeanLearnHostBaseBean.getData() != null) {
                mRootView.showPostage(postageBeanLearnHostBaseBean.getData());
            } else {
                mRootView.showError(postageBeanLearnHostBaseBean.getMessage());
            }
        } else {
            mRootView.showError("系统繁忙，请稍后再试...");
        }
    }

    private void handleVerifyResult(LearnHostBaseBean integerLearnHostBaseBean) {
        if (integerLearnHostBaseBean != null) {
            // Any non-null response reaches showPayResult, with false when isSuccess() fails. The
            // server's message is not shown on this path.
            mRootView.showPayResult(integerLearnHostBaseBean.isSuccess());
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
        return true;
    }
}
