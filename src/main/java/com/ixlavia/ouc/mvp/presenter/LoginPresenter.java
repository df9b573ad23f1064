/*
 * Signs a user in with account and password. On an accepted reply it registers a JPush alias,
 * stores the user in the UserSession singleton both in memory and persisted through the
 * Application, and logs the same credentials into the community service. login runs the request on
 * an IO thread with retries and drives the view's loading indicator on the main thread. It routes
 * the cast reply to handleLoginResult, which picks one of several view callbacks.
 */
package com.ixlavia.ouc.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.R;
import com.ixlavia.ouc.app.UserSession;
import com.ixlavia.ouc.mvp.contract.LoginContract;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserInfoBean;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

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
 * 登录页面presenter
 */
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View2 rootView) {
        super(model, rootView);
    }

    private void showLoading(Disposable disposable) throws Exception {
        mRootView.showLoading();
    }

    private void hideLoading() throws Exception {
        mRootView.hideLoading();
    }

    public void login(final String account, final String password){
        // Up to 3 retries 2 seconds apart resubscribe only the model call. The indicator is shown
        // once and always hidden by doFinally. Stream errors go to the injected RxErrorHandler,
        // not to onNext.
        mModel.login(account,password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    showLoading(disposable);
                }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    hideLoading();
                }).compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Object>(errorHandler) {
                    @Override
                    public void onNext(Object value) {
                        // The stream is typed as Object, so this cast relies on the model emitting
                        // a HostBaseBean of UserHostBean; any other type throws ClassCastException
                        // here.
                        handleLoginResult((HostBaseBean<UserHostBean>) value);
                    }

                    private void handleLoginResult(HostBaseBean<UserHostBean> result){
                        if (result != null){
                            UserHostBean userHostBean = result.getData();
                            // Outcomes: a null reply shows api_error. An unsuccessful reply or
                            // missing data goes to showLoginError with the server message. A
                            // timeOut other than "0" shows the server message. Only "0" goes on to
                            // store the session.
                            if (result.isSuccess() && userHostBean != null){
                                //token标志
                                boolean timeOut = "0".equals(userHostBean.getTimeOut());
                                if (timeOut){
                                    UserBean userBean = userHostBean.getUserBean();
                                    UserInfoBean userInfoBean = userHostBean.getUserInfoBean();
                                    boolean isStudentIdEmpty;
                                    // isStudentIdEmpty is true when a user bean exists and its
                                    // student id is non-empty. The alias is then the student
                                    // number; otherwise it is the phone from userInfoBean. With
                                    // neither, no alias is set.
                                    if (userBean != null && !TextUtils.isEmpty(userBean.getStudentId())){
                                        isStudentIdEmpty = true;
                                    } else {
                                        isStudentIdEmpty = false;
                                    }
                                    //标记极光推送设备
                                    if (isStudentIdEmpty || userInfoBean != null) {
                                        // The ternary reads userInfoBean only when
                                        // isStudentIdEmpty is false, and the enclosing check has
                                        // then ensured userInfoBean is non-null.
                                        JPushInterface.setAlias(application, 1, isStudentIdEmpty ? userBean.getStudentNo() : userInfoBean.getPhone());
                                    }
                                    //储存用户信息
                                    UserSession.getInstance().setUser(userBean);
                                    UserSession.getInstance().setUserInfo(userInfoBean);
                                    //缓存用户信息
                                    UserSession.getInstance().saveUserBean(application,userBean);
                                    UserSession.getInstance().saveUserInfo(application, userInfoBean);
                                    UserSession.getInstance().saveUserType(application, userHostBean.getUserType());
                                    UserSession.getInstance().saveFindUrl(application,userHostBean.getFindUrl());
                                    UserSession.getInstance().saveFindName(application,userHostBean.getFindName());
                                    //保存运营商
                                    UserSession.getInstance().saveCompanyName(application, userHostBean.getCompany());

                                    // Without userInfoBean the error message is shown, yet
                                    // loginSuccess below still runs.
                                    if (userInfoBean != null){
                                        //登录社区服务
                                        ARouter.getInstance().navigation(CommunityInfoService.class)
                                                .login(application,account,password);
                                    } else {
                                        //用户数据为空
                                        mRootView.showMessage(application.getString(R.string.api_login_error));
                                    }

                                    mRootView.loginSuccess();
                                } else {
                                    //登录失效，请重新登录
                                    mRootView.showMessage(result.getMessage());
                                }
                            } else {
                                mRootView.showLoginError(result.getMessage());
                            }
                        } else {
                            //数据错误！
                            mRootView.showMessage(application.getString(R.string.api_error));
                        }
                    }
                });
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after base teardown so a destroyed presenter keeps no Application reference.
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
