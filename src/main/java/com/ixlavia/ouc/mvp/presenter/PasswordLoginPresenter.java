/*
 * Logs a user in with account and password. On success it stores the returned user data in the
 * UserSession singleton, registers a push alias and passes the credentials to the community
 * service. The request uses the same threading, retry, loading and lifecycle chain as the other
 * presenters. The response is unpacked into a user bean, a user info bean and host-level fields.
 * Failures reach the view in three ways: a non-success response or missing data goes to
 * showLoginError, a time-out flag other than "0" goes to showMessage with the server text, and a
 * null response shows the generic API error string.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.UserProfileContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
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

/**
 * @desc 密码登录
 */
public class PasswordLoginPresenter extends BasePresenter<UserProfileContract.Model, UserProfileContract.View2> {
    /**
     * mApplication supplies the context for push registration, session persistence and string
     * lookup, and it is cleared in onDestroy along with the other three references.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    AppManager mAppManager;
    ImageLoader mImageLoader;

    public PasswordLoginPresenter(UserProfileContract.Model model, UserProfileContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    /**
     * The lambda keeps account and password so it can pass them to the community service after a
     * successful login.
     */
    public void login(String account, String password) {
        mModel.login(account, password).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> showLoading(disposable))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<HostBaseBean<UserHostBean>>(mErrorHandler) {
                    @Override
                    public void onNext(HostBaseBean<UserHostBean> response) {
                        handleLoginResult(response);
                    }

                    public void handleLoginResult(HostBaseBean<UserHostBean> baseBean) {
                        if (baseBean != null) {
                            UserHostBean userHostBean = baseBean.getData();
                            // Success needs both the success flag and a non-null payload. If
                            // either is missing, the server message goes to showLoginError.
                            if (baseBean.isSuccess()&&userHostBean!=null) {
                                // Only the exact string "0" lets the login continue. Any other
                                // value, including null, shows the server message instead.
                                if (("0").equals(userHostBean.getTimeOut())) {
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    // A user counts as a student only when the user bean exists
                                    // and has a non-empty student id; a bean whose student id is
                                    // "" is not a student.
                                    boolean isStudent = userBean != null && !TextUtils.isEmpty(userBean.getStudentId());
                                    // 设置别名
                                    if (isStudent || userInfoBean != null) {
                                        // Students are aliased by student number and everyone else
                                        // by the phone in the user info. The check above makes
                                        // sure the bean used in each branch is non-null.
                                        JPushInterface.setAlias(mApplication, 1, isStudent ? userBean.getStudentNo() : userInfoBean.getPhone());
                                    }
                                    // 登录成功记录用户信息（UserSession保存->持久化保存）
                                    UserSession.getInstance().setUser(userBean);
                                    // The in-memory session is set before the persistent saves,
                                    // and both beans are passed on whether or not they are null.
                                    UserSession.getInstance().setUserInfo(userInfoBean);
                                    UserSession.getInstance().saveUserBean(mApplication, userBean);
                                    UserSession.getInstance().saveUserInfo(mApplication, userInfoBean);
                                    UserSession.getInstance().saveUserType(mApplication, userHostBean.getUserType());
                                    UserSession.getInstance().saveFindUrl(mApplication,userHostBean.getFindUrl());
                                    UserSession.getInstance().saveFindName(mApplication,userHostBean.getFindName());
                                    UserSession.getInstance().saveCompanyName(mApplication,userHostBean.getCompany());
                                    // Only users with an info bean are logged into the community
                                    // service, which is looked up through ARouter. Without one, a
                                    // login-error message is shown, but loginSuccess below still
                                    // runs in both cases.
                                    if (userInfoBean != null) {
                                        ARouter.getInstance().navigation(CommunityInfoService.class).login(mApplication, account, password);
                                    }else {
                                        mRootView.showMessage(mApplication.getString(R.string.api_login_error));
                                    }
                                    mRootView.loginSuccess();
                                } else {
                                    mRootView.showMessage(baseBean.getMessage());
                                }
                            } else {
                                mRootView.showLoginError(baseBean.getMessage());
                            }
                        } else {
                            mRootView.showMessage(mApplication.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs before the presenter's own references are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
