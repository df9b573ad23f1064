/*
 * Drives the phone sign-in screen: it asks the model to send a verification code, signs in with an
 * account and password, or signs in with a token, and reports each outcome to the
 * TeacherSignContract view. Each request runs the model's observable on the IO scheduler and
 * retries failed attempts. It shows a loading indicator on subscribe, hides it when the stream
 * ends, and is disposed with the view's lifecycle. Both sign-in paths share one success routine.
 * It checks the timeout flag, sets a JPush alias and stores the user in UserSession. It then logs
 * into the community module through ARouter before telling the view the login succeeded.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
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
import com.alibaba.android.arouter.launcher.ARouter;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

public class PhoneLoginPresenter extends BasePresenter<TeacherSignContract.Model, TeacherSignContract.View> {
    /**
     * Passed to every ErrorHandleSubscriber, so failures that outlast the retries are reported
     * through the shared handler.
     */
    RxErrorHandler mErrorHandler;
    /**
     * Supplies the string resources shown to the view, and is the context handed to JPush,
     * UserSession and the community service; nulled in onDestroy.
     */
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;


    /**
     * BasePresenter keeps the model and view, which the request methods reach as mModel and
     * mRootView.
     */
    public PhoneLoginPresenter(TeacherSignContract.Model model, TeacherSignContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the model to send a code to phoneNum, then maps the HostSignBean reply to
     * sendCodeSuccess, sendCodeFailure or the generic api_error message.
     */
    public void requestVerifyCode(final String phoneNum) {
        // retryWhen sits above doOnSubscribe, so up to three retries two seconds apart resubscribe
        // only to the request, and the loading indicator is shown once. The second subscribeOn
        // moves that doOnSubscribe onto the main thread, while the first keeps the request itself
        // on IO.
        mModel.loadUserSign(phoneNum)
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

                    // Only status 200 counts as sent. A reply with status 500, for example, passes
                    // its own message to sendCodeFailure.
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
     * Signs in with account and password. The reply wraps a UserHostBean whose user and profile
     * parts handleLogin stores and uses for push and community login.
     */
    public void loginWithPassword(String account, String password) {
        mModel.signIn(account, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnRetry(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnComplete)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<UserHostBean> hostSignBean) {
                        handleLogin(hostSignBean);
                    }

                    // Success needs both isSuccess() and non-null data; otherwise the server
                    // message goes to showError. A null reply gets the generic api_error text
                    // instead.
                    private void handleLogin(HostSignBean<UserHostBean> hostSignBean) {
                        if (hostSignBean != null) {
                            UserHostBean hostUserBean = hostSignBean.getData();
                            if (hostSignBean.isSuccess() && hostUserBean != null) {
                                // Only a timeOut of exactly "0" continues. Any other value, null
                                // included because the literal is the receiver, shows the server
                                // message and returns before anything is stored or loginSuccess is
                                // called.
                                if (! "0".equals(hostUserBean.getTimeOut())) {
                                    mRootView.showMessage(hostSignBean.getMessage());
                                    return;
                                }

                                UserBean userBean = hostUserBean.getUserBean();
                                UserInfoBean userInfoBean = hostUserBean.getUserInfoBean();
                                // config jpush
                                boolean isAlias = userBean != null && ! TextUtils.isEmpty(userBean.getStudentId());
                                // The alias is the student number when the user has a non-empty
                                // student id, otherwise the profile phone. With neither a student
                                // id nor a profile, no alias is set; a null userBean with a
                                // profile, for example, uses getPhone().
                                if (isAlias || userInfoBean != null) {
                                    // The second argument is the JPush sequence number, which the
                                    // SDK echoes in the alias result callback to match it to this
                                    // call.
                                    JPushInterface.setAlias(mApplication, 1, isAlias ? userBean.getStudentNo() : userInfoBean.getPhone());
                                }
                                //save info
                                UserSession.getInstance().setUser(userBean);
                                // setUser and setUserInfo update the session held in memory. The
                                // save calls after them write the same values through the
                                // application context, together with user type, find url and name,
                                // and company.
                                UserSession.getInstance().setUserInfo(userInfoBean);
                                UserSession.getInstance().saveUserBean(mApplication, userBean);
                                UserSession.getInstance().saveUserInfo(mApplication, userInfoBean);
                                UserSession.getInstance().saveUserType(mApplication, hostUserBean.getUserType());
                                //发现
                                UserSession.getInstance().saveFindUrl(mApplication, hostUserBean.getFindUrl());
                                UserSession.getInstance().saveFindName(mApplication, hostUserBean.getFindName());
                                //存储公司名称
                                UserSession.getInstance().saveCompanyName(mApplication, hostUserBean.getCompany());
                                //====登录到公共社区====
                                if (userInfoBean != null) {
                                    // Resolves the CommunityInfoService implementation through
                                    // ARouter and logs into the community module with the
                                    // profile's names, phone, flags and tokens; this only happens
                                    // when the profile is present.
                                    ARouter.getInstance().navigation(CommunityInfoService.class)
                                            .login(mApplication, userInfoBean.getUname(),
                                                    userInfoBean.getName(),
                                                    userInfoBean.getPhone(),
                                                    userInfoBean.getIsBindPhone(),
                                                    userInfoBean.getIsRecommend(),
                                                    userInfoBean.getAccessUserToken(),
                                                    userInfoBean.getAvatar(),
                                                    userInfoBean.getSource(),
                                                    userInfoBean.getOauthToken(),
                                                    userInfoBean.getOauthTokenSecret());
                                } else {
                                    // A missing profile only shows the login error text. The flow
                                    // still reaches loginSuccess with the user data already
                                    // stored.
                                    mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                }
                                //====登录到公共社区====

                                mRootView.loginSuccess();
                            } else {
                                // A server-side failure or empty data shows the reply's own
                                // message as an error.
                                mRootView.showError(hostSignBean.getMessage());
                            }
                        } else {
                            // A null reply body is reported with the generic api_error string.
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * Signs in by loading the user info for token. Success is handled exactly as in password
     * login, while a 220 status is sent back to the view together with the token.
     */
    public void loginWithToken(final String token) {
        mModel.loadUserInfo(token)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoadingOnSubscribe(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(this::hideLoadingOnFinish)
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostSignBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostSignBean<UserHostBean> hostSignBean) {
                        handleTokenLogin(hostSignBean);
                    }

                    // Mirrors handleLogin step for step, including the timeout check, alias
                    // choice, session saves and community login; only the failure reporting
                    // differs.
                    private void handleTokenLogin(HostSignBean<UserHostBean> hostSignBean) {


                        if (hostSignBean != null) {
                            UserHostBean hostUserBean = hostSignBean.getData();
                            if (hostSignBean.isSuccess() && hostUserBean != null) {
                                if (! "0".equals(hostUserBean.getTimeOut())) {
                                    mRootView.showMessage(hostSignBean.getMessage());
                                    return;
                                }

                                UserBean userBean = hostUserBean.getUserBean();
                                UserInfoBean userInfoBean = hostUserBean.getUserInfoBean();
                                // config jpush
                                boolean isAlias = userBean != null && ! TextUtils.isEmpty(userBean.getStudentId());
                                if (isAlias || userInfoBean != null) {
                                    JPushInterface.setAlias(mApplication, 1, isAlias ? userBean.getStudentNo() : userInfoBean.getPhone());
                                }
                                //save info
                                UserSession.getInstance().setUser(userBean);
                                UserSession.getInstance().setUserInfo(userInfoBean);
                                UserSession.getInstance().saveUserBean(mApplication, userBean);
                                UserSession.getInstance().saveUserInfo(mApplication, userInfoBean);
                                UserSession.getInstance().saveUserType(mApplication, hostUserBean.getUserType());
                                //发现
                                UserSession.getInstance().saveFindUrl(mApplication, hostUserBean.getFindUrl());
                                UserSession.getInstance().saveFindName(mApplication, hostUserBean.getFindName());

                                //存储公司名称
                                UserSession.getInstance().saveCompanyName(mApplication, hostUserBean.getCompany());
                                //====登录到公共社区====
                                if (userInfoBean != null) {
                                    ARouter.getInstance().navigation(CommunityInfoService.class)
                                            .login(mApplication, userInfoBean.getUname(),
                                                    userInfoBean.getName(),
                                                    userInfoBean.getPhone(),
                                                    userInfoBean.getIsBindPhone(),
                                                    userInfoBean.getIsRecommend(),
                                                    userInfoBean.getAccessUserToken(),
                                                    userInfoBean.getAvatar(),
                                                    userInfoBean.getSource(),
                                                    userInfoBean.getOauthToken(),
                                                    userInfoBean.getOauthTokenSecret());
                                } else {
                                    mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                }
                                //====登录到公共社区====

                                mRootView.loginSuccess();
                            } else {
                                // Status 220 goes to showWarning with the original token rather
                                // than the server message; any other failure shows the server
                                // message as an error.
                                if (hostSignBean.getStatus() == 220) {
                                    mRootView.showWarning(token);
                                } else {
                                    mRootView.showError(hostSignBean.getMessage());
                                }
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    /**
     * The show and hide helpers come in identical pairs, one pair per request pipeline. The
     * Disposable parameter only fits the doOnSubscribe consumer signature. doFinally calls the
     * hide helper on completion, error or disposal, so the indicator is cleared on every exit.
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
     * Runs the base cleanup first, then drops the error handler, app manager, image loader and
     * application references so the presenter no longer holds them.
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
