/*
 * Requests the child bills of an order, as a list of payment detail entries, and gives them to the
 * view. querySonBills sends the caller's parameter map through the model on an io thread and shows
 * the loading view from the main thread once subscribed. Results go to showPaymentDetails and
 * failures to showLoadError, and the indicator is hidden in every outcome.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PaymentDetailContract.PaymentDetailModel;
import com.ixlavia.learnservice.mvp.contract.PaymentDetailContract.PaymentDetailView;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnOrderSonBillPresenter extends BasePresenter<PaymentDetailModel, PaymentDetailView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnOrderSonBillPresenter(PaymentDetailModel model, PaymentDetailView rootView) {
        super(model, rootView);
    }

    /**
     * Called from doFinally, so it also runs when the stream is disposed by the lifecycle binding,
     * not only on success or error.
     */
    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Each call starts an independent request; two calls in a row run two streams, and each
     * toggles the same loading view.
     */
    public void querySonBills(Map<String, Object> params) {
        // The retry operator sits before doOnSubscribe, so a failed request is retried up to three
        // times at two-second gaps without showing the loader again. observeOn moves results to
        // the main thread so onNext and onError can touch the view.
        mModel.loadPaymentDetails(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnBaseBean<List<LearnOrderPaymentDetailBean>>>(errorHandler) {
                    @Override
                    public void onNext(LearnBaseBean<List<LearnOrderPaymentDetailBean>> baseBean_paymentDetail) {
                        onSuccess(baseBean_paymentDetail);
                    }

                    // The data list goes to the view as received; a missing data part becomes
                    // null. A null body produces no view call, and there is no status check.
                    private void onSuccess(LearnBaseBean<List<LearnOrderPaymentDetailBean>> baseBean_paymentDetail) {
                        if (baseBean_paymentDetail != null) {
                            if (baseBean_paymentDetail.getData() != null) {
                                mRootView.showPaymentDetails(baseBean_paymentDetail.getData());
                            } else {
                                mRootView.showPaymentDetails(null);
                            }
                        }
                    }

                    // The global handler sees the error first through super.onError, then the view
                    // switches to its load-error state.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });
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
