/*
 * Fetches coupon data through the model and pushes it to the view, either every coupon or only
 * those of one coupon type. Both loaders use the same RxJava chain. The request runs on an io
 * thread and is retried after a failure, the loading indicator is shown once and hidden when the
 * stream ends, results arrive on the main thread, and the stream is tied to the view's lifecycle.
 * Status 200 sends the data to showCoupons and any other status sends null. A failure goes to the
 * injected error handler and then to showLoadError.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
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

public class CardbagPresenter extends BasePresenter<CouponContract.Model, CouponContract.View2> {
    /**
     * Handed to every ErrorHandleSubscriber so failed requests reach the shared error handling.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CardbagPresenter(CouponContract.Model model, CouponContract.View2 rootView) {
        super(model, rootView);
    }


    /**
     * These helpers are bound into the chains by lambdas and only toggle the view's loading
     * indicator.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnRetry(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnRetry() throws Exception {
        mRootView.hideLoading();
    }

    public void loadCoupons() {
        // doOnSubscribe sits below retryWhen, so a resubscription made by a retry does not call
        // showLoading again. The later subscribeOn runs that call on the main thread, while the
        // earlier one keeps the request on io.
        mModel.loadCoupons()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CouponGsonBean bean) {
                        // A null bean triggers neither showCoupons nor showLoadError, so the view
                        // is left as it was.
                        if (bean != null) {
                            // Status 200 shows bean.getData(), while 500 calls showCoupons(null),
                            // so the view still receives a call.
                            if(bean.getStatus()==200){
                                mRootView.showCoupons(bean.getData());
                            }else {
                                mRootView.showCoupons(null);
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the error handler process the throwable before
                        // the view shows its error state.
                        super.onError(t);
                        mRootView.showLoadError();
                    }
                });

    }

    public void loadCouponList(String coupon_type) {
        // The first two arguments are fixed and only coupon_type varies. The response is handled
        // as in loadCoupons.
        mModel.loadCouponsByFilter("policy", "coupon_list", coupon_type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnRetry(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnRetry())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CouponGsonBean bean) {
                        if (bean != null) {
                            if(bean.getStatus()==200){
                                mRootView.showCoupons(bean.getData());
                            }else {
                                mRootView.showCoupons(null);
                            }

                        }
                    }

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
        // Drops the injected references after the base cleanup, so a destroyed presenter holds
        // none of them.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    @Override
    public boolean useEventBus() {
        // This presenter is not set up for event bus use.
        return false;
    }

}
