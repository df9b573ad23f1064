/*
 * Loads coupons, either all of them or filtered by type, and submits a sign request, then reports
 * the outcome to the view. Each call runs its request on an io thread and retries up to 3 times, 2
 * seconds apart. It shows loading once on subscribe, hides it in doFinally on the main thread, and
 * is bound to the view's lifecycle. Only a non-null response with status 200 reaches the view, as
 * coupon data or a sign-success call. Any other response is ignored silently, and errors go only
 * to the injected error handler.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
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

public class CardbagTipPresenter extends BasePresenter<CouponSignContract.Model, CouponSignContract.View2> {

    /**
     * Passed to each ErrorHandleSubscriber and cleared in onDestroy.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    public CardbagTipPresenter(CouponSignContract.Model model, CouponSignContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * The three show/hide pairs behave the same. Each request is wired to its own pair, so the
     * helpers can diverge per request without touching the other chains.
     */
    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinally() throws Exception {
        mRootView.hideLoading();
    }
    private void showLoadingOnSubscribeList(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinallyList() throws Exception {
        mRootView.hideLoading();
    }
    private void showLoadingOnSubscribeSign(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnFinallySign() throws Exception {
        mRootView.hideLoading();
    }

    public void loadCoupons() {
        // Same chain order as the other calls: retryWhen comes before doOnSubscribe, so retries do
        // not re-show loading, and doFinally hides it once after success, final failure or
        // disposal.
        mModel.loadCoupons()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribeList(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinallyList())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CouponGsonBean bean) {
                        // The null check comes first, so getStatus is never called on a missing
                        // bean. Status 404, for example, leaves the view untouched.
                        if (null != bean && bean.getStatus() == 200) {
                                mRootView.showCoupons(bean.getData());
                        }
                    }

                });

    }

    public void loadCouponList(String coupon_type) {
        // Fixed "policy" and "coupon_list" arguments with the caller's coupon_type. There is no
        // onError override, so a failure only passes through the error handler.
        mModel.loadCouponsByFilter("policy", "coupon_list", coupon_type)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribeSign(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinallySign())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CouponGsonBean>(errorHandler) {
                    @Override
                    public void onNext(CouponGsonBean bean) {
                        // Only status 200 with a non-null bean updates the list.
                        if (null != bean && bean.getStatus() == 200) {
                            mRootView.showCoupons(bean.getData());
                        }
                    }

                });

    }

    public void submitSign(String sign_id, String sign_gernaration, String sign_timestamp, String verification_code, int enroll_ouc_id) {
        // All five arguments are forwarded unchanged, and each retry resends the same values.
        mModel.submitSign(sign_id, sign_gernaration, sign_timestamp, verification_code, enroll_ouc_id)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoadingOnFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(errorHandler) {
                    @Override
                    public void onNext(HostSignBean bean) {
                        if (bean != null) {
                            // Any status other than 200 produces no view call, so the view only
                            // hears about success.
                            if (bean.getStatus() == 200) {
                                mRootView.showSignSuccess();
                            }
                        }
                    }

                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected fields once the base class has done its own teardown.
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
