/*
 * Fetches the payment entries of an order from a caller-built parameter map and shows them as a
 * list. queryOrderPayment runs the request off the main thread with delayed retries and brackets
 * it with the view's loading indicator. It passes the list held in the response data to
 * showPayments. No status code is checked, so any non-null body counts as a result.
 */
package com.ixlavia.learnservice.mvp.presenter;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.PaymentContract.PaymentModel;
import com.ixlavia.learnservice.mvp.contract.PaymentContract.PaymentView;
import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentGsonBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class LearnOrderPaymentPresenter extends BasePresenter<PaymentModel, PaymentView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LearnOrderPaymentPresenter(PaymentModel model, PaymentView rootView) {
        super(model, rootView);
    }

    private void dismissLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingView(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * params goes to the model as given; the caller decides its keys. onError is reached only
     * after RetryWithDelay(3, 2) has used its up to three extra attempts, two seconds apart. The
     * second subscribeOn keeps the showLoading call on the main thread.
     */
    public void queryOrderPayment(Map<String, Object> params) {
        mModel.loadPaymentInfo(params)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingView(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LearnBaseBean<LearnOrderPaymentGsonBean>>(errorHandler) {
                    @Override
                    public void onNext(LearnBaseBean<LearnOrderPaymentGsonBean> baseBean_paymentInfo) {
                        onSuccess(baseBean_paymentInfo);
                    }

                    // A null body shows nothing. A non-null body with data sends data.getList() to
                    // the view, and one without data sends null, whatever status the body carries.
                    private void onSuccess(LearnBaseBean<LearnOrderPaymentGsonBean> baseBean_paymentInfo) {
                        if (baseBean_paymentInfo != null) {
                            if (baseBean_paymentInfo.getData() != null) {
                                mRootView.showPayments(baseBean_paymentInfo.getData().getList());
                            } else {
                                mRootView.showPayments(null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The global error handler reports this failure through super.onError.
                        // The view also gets a null list, the same as for empty data.
                        super.onError(t);
                        mRootView.showPayments(null);
                    }
                });
    }

    /**
     * super.onDestroy runs first, then the injected helpers are dropped so the presenter keeps no
     * reference to them once the activity is finished.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    /**
     * Returning false tells the base presenter not to register this object on the event bus;
     * nothing in this class listens for events.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }
}
