/*
 * Drives a two-step password reset. sendVerificationCode asks the server to send a code for an
 * account, and resetPassword submits the username, code and new password twice. Each step is one
 * request with retries, a main-thread loading indicator and lifecycle disposal. The outcome goes
 * to one of three view paths: success, a failure with the server's message, or a generic API error
 * string when the body is null. The methods keep no state between them.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.AccountContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class ForgetPasswordPresenter extends BasePresenter<AccountContract.Model, AccountContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public ForgetPasswordPresenter(AccountContract.Model model, AccountContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 发送验证码
     */
    public void sendVerificationCode(String account) {
        // The code is requested through fetchAccountInfo. Retries happen only when the stream
        // errors, so an unsuccessful response is not sent again.
        mModel.fetchAccountInfo(account)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> showSendLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideSendLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(HostBaseBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(HostBaseBean bean) {
                        if (bean != null) {
                            // Success needs both isSuccess and non-null data. A successful flag
                            // with null data is treated as a failure and shown with the server's
                            // message.
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.onCodeSent();
                            } else {
                                mRootView.showSendFailed(bean.getMessage());
                            }
                        } else {
                            // A null body has no message of its own, so the generic api_error
                            // string from resources is shown instead.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 提交
     */
    public void resetPassword(String username, String code, String pwd, String repwd) {
        // Both password fields are sent unchanged, and the presenter does not check that they
        // match. The result follows the same three-way split as sendVerificationCode, but failures
        // go to showError.
        mModel.updateAccount(username, code, pwd, repwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showResetLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideResetLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(HostBaseBean entity) {
                        handleResult(entity);
                    }

                    void handleResult(HostBaseBean bean) {
                        if (bean != null) {
                            if (bean.isSuccess() && bean.getData() != null) {
                                mRootView.onResetSuccess();
                            } else {
                                mRootView.showError(bean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * The reset and send helpers share the view's single loading indicator. The Disposable
     * parameter is unused.
     */
    private void showResetLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideResetLoading() throws Exception {
        mRootView.hideLoading();
    }


    private void hideSendLoading() throws Exception {
        mRootView.hideLoading();
    }

    private void showSendLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    /**
     * Drops the injected references after the base cleanup. The api_error lookups need
     * application, so a response handled after this would fail.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
