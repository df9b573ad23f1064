/*
 * Handles phone binding after a third-party login: it checks a phone number, then binds it with an
 * SMS code and user type through the HostSignContract model. Both calls use the same Rx chain: the
 * request runs on an IO thread with retries, a loader is shown on subscribe and hidden in
 * doFinally on the main thread, and disposal follows the view lifecycle. A successful bind stores
 * the returned user and profile in UserSession, both in memory and persisted through the
 * application. It also sets a JPush alias and logs in to the community module through an ARouter
 * service before telling the view. onDestroy clears the held references.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;
import com.alibaba.android.arouter.launcher.ARouter;

public class ThirdLoginBindPhonePresenter extends BasePresenter<HostSignContract.Model, HostSignContract.View2> {
    /**
     * Given to both subscribers. Neither overrides onError, so failures reach only this handler,
     * and the view gets no dedicated error callback beyond the loader being hidden.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    public ThirdLoginBindPhonePresenter(HostSignContract.Model model, HostSignContract.View2 rootView) {
        super(model, rootView);
    }

    //验证手机号
    public void verifyPhone(String phone) {
        // The request runs on IO because of the first subscribeOn. retryWhen (three retries, two
        // seconds apart) sits above doOnSubscribe, so the loader is shown once on the main thread
        // however many attempts are made.
        mModel.loadHostSign(phone)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showSignLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideSignLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean response) {
                        handleResult(response);
                    }

                    private void handleResult(HostSignBean signBean) {
                        if (signBean != null) {
                            // Only a status of exactly 200 counts as verified; any other status
                            // passes the server message to onVerifyFailed.
                            if (signBean.getStatus() == 200) {
                                mRootView.onVerifySuccess();
                            } else {
                                mRootView.onVerifyFailed(signBean.getMessage());
                            }
                        } else {
                            // A null response shows the generic api_error text instead of a server
                            // message.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**展示加载中*/
    private void showSignLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    /**隐藏加载中*/
    private void hideSignLoading() throws Exception {
        mRootView.hideLoading();
    }


    //绑定手机号
    public void bindPhone(String phone, String sms, String userType) {
        // Same chain as verifyPhone, with the same retry and loading behaviour, but the response
        // carries the host user data needed to set up the session.
        mModel.loadHostUser(phone, sms, userType)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showBindLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideBindLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<UserHostBean> response) {
                        handleResult(response);
                    }

                    //处理业务结果
                    private void handleResult(HostSignBean<UserHostBean> signBean) {
                        if (signBean != null) {
                            UserHostBean hostUserBean = signBean.getData();
                            // Both isSuccess and non-null data are required; otherwise the server
                            // message goes to showError. A success whose timeout value is not the
                            // string "0" goes to showMessage instead.
                            if (signBean.isSuccess() && hostUserBean != null) {
                                // The constant is on the left, so a null timeout value fails the
                                // test rather than throwing.
                                if ("0".equals(hostUserBean.getTimeOut())) {
                                    UserBean bean = hostUserBean.getUserBean();
                                    UserInfoBean infoBean = hostUserBean.getUserInfoBean();
                                    // The user counts as a logged-in student only with a non-empty
                                    // student id. For example, a bean with an empty student id
                                    // plus a profile gives logint false, so the alias becomes the
                                    // profile phone.
                                    boolean logint = bean != null && !TextUtils.isEmpty(bean.getStudentId());
                                    if (logint || infoBean != null) {
                                        // Reached only when at least one source exists. The alias
                                        // is the student number when logint is true, otherwise the
                                        // profile phone, which the guard guarantees is present.
                                        JPushInterface.setAlias(mApplication, 1, logint ? bean.getStudentNo() : infoBean.getPhone());
                                    }

                                    // Each value is set in memory and also saved through the
                                    // application. The bean and profile are written even when
                                    // null, replacing any earlier values.
                                    UserSession.getInstance().setUser(bean);
                                    UserSession.getInstance().setUserInfo(infoBean);
                                    UserSession.getInstance().saveUserBean(mApplication, bean);
                                    UserSession.getInstance().saveUserInfo(mApplication, infoBean);
                                    UserSession.getInstance().saveUserType(mApplication, hostUserBean.getUserType());
                                    UserSession.getInstance().saveFindUrl(mApplication, hostUserBean.getFindUrl());
                                    UserSession.getInstance().saveFindName(mApplication, hostUserBean.getFindName());
                                    UserSession.getInstance().saveCompanyName(mApplication, hostUserBean.getCompany());

                                    // Community login needs the profile fields. Without a profile
                                    // the api_error text is shown, but the flow still continues to
                                    // onBindSuccess.
                                    if (infoBean != null) {
                                        ARouter.getInstance().navigation(CommunityInfoService.class)
                                                .login(mApplication, infoBean.getUname(), infoBean.getName(),
                                                        infoBean.getPhone(), infoBean.getIsBindPhone(), infoBean.getIsRecommend(),
                                                        infoBean.getAccessUserToken(), infoBean.getAvatar(), infoBean.getSource(),
                                                        infoBean.getOauthToken(), infoBean.getOauthTokenSecret());
                                    } else {
                                        mRootView.showMessage(mApplication.getString(R.string.api_error));
                                    }
                                    // Runs whether or not the community login ran, once the
                                    // session has been written.
                                    mRootView.onBindSuccess();
                                } else {
                                    // A successful response whose timeout value is not "0" shows
                                    // the server message and does not touch the session.
                                    mRootView.showMessage(signBean.getMessage());
                                }
                            } else {
                                mRootView.showError(signBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }

                });
    }

    /**展示加载中*/
    private void showBindLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }
    /**隐藏加载中*/
    private void hideBindLoading() throws Exception {
        mRootView.hideLoading();
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; then the references are dropped so the presenter no longer
        // holds the application and helpers.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
