/*
 * Runs a two-step phone binding: one call asks a host URL to send a verification code, and the
 * other submits the phone number and code to a host URL. Both use the same chain: the request on
 * io, up to 3 retries, the indicator on at subscribe and off in doFinally, main-thread results,
 * and lifecycle binding. The two replies are judged differently: the code step needs status 200,
 * while the bind step needs isSuccess with non-null data. A null reply at either step shows the
 * api_error string.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class BindPhonePresenter extends BasePresenter<HostContract.Model, HostContract.View2> {
    /**
     * application is used only for the api_error string lookup and, like the other fields, is set
     * to null in onDestroy.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public BindPhonePresenter(HostContract.Model model, HostContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * 根据主站地址，获取验证码
     * @param url
     */
    public void sendVerifyCode(String url) {
        // The request goes through the model's loadHostInfo with only the URL, and the reply is
        // read as HostSignBean.
        mModel.loadHostInfo(url)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showCodeLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideCodeLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(errorHandler) {
                    @Override
                    public void onNext(HostSignBean hostBean) {
                        onVerifyCodeSuccess(hostBean);
                    }

                    public void onVerifyCodeSuccess(HostSignBean hostBean) {
                        if (hostBean != null) {
                            // Status 200 means the code was sent; any other status passes the
                            // server's message to sendCodeFailed so the view can show it.
                            if (hostBean.getStatus() == 200) {
                                mRootView.sendCodeSuccess();
                            } else {
                                mRootView.sendCodeFailed(hostBean.getMessage());
                            }
                        } else {
                            // A null reply falls back to the app's api_error string instead of a
                            // server message.
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 绑定手机号
     *
     * @param url
     * @param phone
     * @param code
     */
    public void bindPhone(String url, String phone, String code) {
        // Because of retryWhen, a failed bind is sent again up to 3 times with the same phone and
        // code before the error reaches the handler. There is no onError override, so the view
        // gets no bind-specific failure call.
        mModel.loadHostData(url, phone, code)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showBindLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideBindLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean>(errorHandler) {
                    @Override
                    public void onNext(HostBaseBean hostBean) {
                        onBindSuccess(hostBean);
                    }

                    public void onBindSuccess(HostBaseBean hostBean) {
                        if (hostBean != null) {
                            // Both checks are needed: a reply flagged successful but with null
                            // data counts as a failure, and its message goes to showError.
                            if (hostBean.isSuccess() && hostBean.getData() != null) {
                                mRootView.bindPhoneSuccess();
                            } else {
                                mRootView.showError(hostBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * 开启验证码加载动画
     *
     * @param disposable
     */
    private void showCodeLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 验证码加载结束
     */
    private void hideCodeLoading() throws Exception {
        // Called from doFinally, so it hides the indicator on success, after the last retry fails,
        // or on disposal.
        mRootView.hideLoading();
    }

    /**
     * 开启绑定加载动画
     *
     * @param disposable
     */
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * 绑定加载结束
     */
    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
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
