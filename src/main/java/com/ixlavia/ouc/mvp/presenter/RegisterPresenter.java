/*
 * Backs the registration screen: it requests a registration code for a student id, signs in with
 * an id card and student id, and submits a new account with id card, mobile and password. Each
 * request runs on the IO scheduler with delayed retries. A loading indicator is shown on the main
 * thread at subscribe and hidden in doFinally, and disposal is tied to the view's lifecycle. A
 * successful sign-in stores the user in UserSession and sets a JPush alias, but does not log into
 * the community module.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class RegisterPresenter extends BasePresenter<HostRegisterContract.Model, HostRegisterContract.View2> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    public RegisterPresenter(HostRegisterContract.Model model, HostRegisterContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Requests a registration code for studentId. Status 200 calls sendCodeSuccess, any other
     * status passes the server message to sendCodeFailure, and a null reply shows api_error.
     */
    public void requestRegisterCode(final String studentId) {
        // retryWhen above doOnSubscribe means up to three retries, two seconds apart, repeat only
        // the request. The second subscribeOn puts the single showLoading call on the main thread.
        mModel.loadSignInfo(studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnStart(disposable)).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread()).doFinally(this::hideLoadingOnError)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean hostSignBean) {
                        handleSign(hostSignBean);
                    }

                    private void handleSign(HostSignBean hostSignBean) {
                        if (hostSignBean != null) {
                            if (hostSignBean.getStatus() == 200) {
                                mRootView.sendCodeSuccess();
                            } else {
                                mRootView.sendCodeFailure(hostSignBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Looks up the host user by id card and student id. A successful reply that has not timed out
     * stores the user the same way the phone login does, then calls loginSuccess.
     */
    public void signIn(String idCard, String studentId) {
        mModel.loadHostUser(idCard, studentId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<UserHostBean> hostSignBean) {
                        handleLogin(hostSignBean);
                    }

                    private void handleLogin(HostBaseBean<UserHostBean> hostSignBean) {
                        if (hostSignBean != null) {
                            UserHostBean hostUserBean = hostSignBean.getData();
                            if (hostSignBean.isSuccess() && hostUserBean != null) {
                                // Only a timeOut of "0" continues. Other values show the
                                // api_timeout string rather than the server message, and nothing
                                // is stored.
                                if (hostUserBean.getTimeOut().equals("0")) {
                                    UserBean userBean = hostUserBean.getUserBean();
                                    UserInfoBean userInfoBean = hostUserBean.getUserInfoBean();
                                    // config jpush
                                    boolean isAlias = userBean != null && ! TextUtils.isEmpty(userBean.getStudentId());
                                    // The alias is the student number when a non-empty student id
                                    // exists, else the profile phone, else none. The second
                                    // argument is the JPush sequence number.
                                    if (isAlias || userInfoBean != null) {
                                        JPushInterface.setAlias(mApplication, 1, isAlias ? userBean.getStudentNo() : userInfoBean.getPhone());
                                    }
                                    //save info
                                    UserSession.getInstance().setUser(userBean);
                                    // The session is updated in memory first, then persisted
                                    // through the application context along with user type, find
                                    // url and name, and company.
                                    UserSession.getInstance().setUserInfo(userInfoBean);
                                    UserSession.getInstance().saveUserBean(mApplication, userBean);
                                    UserSession.getInstance().saveUserInfo(mApplication, userInfoBean);
                                    UserSession.getInstance().saveUserType(mApplication, hostUserBean.getUserType());
                                    //发现
                                    UserSession.getInstance().saveFindUrl(mApplication, hostUserBean.getFindUrl());
                                    UserSession.getInstance().saveFindName(mApplication, hostUserBean.getFindName());
                                    //存储公司名称
                                    UserSession.getInstance().saveCompanyName(mApplication, hostUserBean.getCompany());
                                    // A missing profile only adds the login error message;
                                    // loginSuccess still follows.
                                    if (userInfoBean == null) {
                                        mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                    }
                                    mRootView.loginSuccess();
                                } else {
                                    mRootView.showMessage(mApplication.getString(R.string.api_timeout));
                                }
                            } else {
                                // A failed reply, or one with null data, is shown with showWarning
                                // and the server message.
                                mRootView.showWarning(hostSignBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                });
    }

    /**
     * Registers with id card, mobile and password. The RegisterBean data goes to
     * showRegisterResult on success, the server message goes to showError on failure, and a null
     * reply shows api_error.
     */
    public void submitRegister(String idcard, String mobile, String pwd) {
        mModel.registerHost(idcard, mobile, pwd)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnRetry(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnComplete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<RegisterBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<RegisterBean> registerBeanHostBaseBean) {
                        handleRegister(registerBeanHostBaseBean);
                    }

                    private void handleRegister(HostBaseBean<RegisterBean> registerBeanHostBaseBean) {
                        if (registerBeanHostBaseBean != null) {
                            // Any code but 200 is a failure, so a reply with code 201, for
                            // example, shows its message as an error. The data is passed on as is.
                            if (registerBeanHostBaseBean.getCode() == 200) {
                                mRootView.showRegisterResult(registerBeanHostBaseBean.getData());
                            } else {
                                mRootView.showError(registerBeanHostBaseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * The show and hide helpers come in identical pairs, one per pipeline. The Disposable
     * parameter only fits the doOnSubscribe consumer signature, and doFinally runs the hide helper
     * on completion, error or disposal.
     */
    private void hideLoadingOnFinish() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnSubscribe(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnComplete() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnRetry(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoadingOnError() throws Exception {
        mRootView.hideLoading();
    }

    private void showLoadingOnStart(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    /**
     * Returning false keeps the base presenter from registering this presenter with the event bus.
     */
    @Override
    public boolean useEventBus() {
        return false;
    }


    /**
     * Base cleanup runs first, then the held references are nulled so they are released with the
     * view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
