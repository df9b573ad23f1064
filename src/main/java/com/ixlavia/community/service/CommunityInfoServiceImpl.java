/*
 * Implements the cross-module CommunityInfoService on top of UserSession. The token and host-id
 * getters read the in-memory user. Both login methods store a user and post a "LOGIN" event,
 * logout clears the session and posts "LOGOUT", and requestUserTj fetches counts and posts them as
 * "SNSTJ". Both network calls encrypt the same query-style string with AESCipher as the sign
 * argument, run the Retrofit request on the io scheduler with retries, and deliver results on the
 * main thread. Only a successful response changes the session or posts an event.
 */
package com.ixlavia.community.service;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixlavia.commonsdk.core.RouterHub;
import android.content.Context;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.commonservice.event.SnsTjEvent;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserBean;
import com.ixlavia.community.mvp.model.bean.SnsUserTjBean;
import com.ixlavia.community.mvp.ui.event.SnsLoginEvent;
import com.ixlavia.community.mvp.ui.event.SnsLogoutEvent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DeviceUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;

/**
 * Registered with ARouter under RouterHub.SNS_USER_LOGIN, so other modules obtain this
 * implementation by that path.
 */
@Route(path = RouterHub.SNS_USER_LOGIN)
public class CommunityInfoServiceImpl implements CommunityInfoService {
    /**
     * Declared to throw Exception so it can be called from the doOnSubscribe Consumer lambda,
     * whose accept method allows checked exceptions; the three helpers below follow the same rule
     * for their lambdas.
     */
    private static void showProgress(Disposable disposable) throws Exception {
    }

    private static void showLoginProgress(Disposable disposable) throws Exception {
    }

    private static void hideStatsProgress() throws Exception {
    }

    private static void hideLoginProgress() throws Exception {
    }

    /**
     * Token, 未登录时为空字符串
     */
    @Override
    public String getOauthToken() {
        return UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getOauthToken() : "";
    }

    @Override
    public void init(Context context) {

    }

    /**
     * Login
     * @param context
     * @param userName
     * @param password
     */
    @Override
    public void login(Context context, String userName, String password) {

        // Each value is read once and reused, so the encrypted text and the plain request
        // arguments carry identical did, time and version values.
        String did = DeviceUtils.f(context);
        String version = DeviceUtils.e(context);
        String time = NetAutoUtil.getTimestamp();
        // Keys appear in alphabetical order with apptype fixed to "android", matching the plain
        // "android" argument; for example, did "abc", time "123" and version "2.1" give
        // "apptype=android&did=abc&time=123&version=2.1".
        String needEncryptData = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(needEncryptData, "YOUR_AES_KEY_16B");

        // The request carries the current access user token, which is "" when nobody is logged in.
        // The first subscribeOn puts the network call on the io scheduler, while the later
        // subscribeOn(mainThread) makes the doOnSubscribe callback run on the main thread.
        // observeOn moves onNext and doFinally to the main thread. RetryWithDelay(3, 2)
        // resubscribes on failure before the error reaches the subscriber.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(SnsApiService.class)
                .login(did, "android", version, time, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), sign, userName, password)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Receives the Disposable of this subscription, running on the main thread
                    // because of the subscribeOn placed below it.
                    showLoginProgress(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs once the stream completes, fails or is disposed, so it fires after
                    // retries are exhausted as well as after success.
                    hideLoginProgress();
                })
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsNewUserBean>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {

                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsNewUserBean> snsHostBaseBean) {
                        // A response that is not successful leaves the session untouched and posts
                        // no event.
                        if (snsHostBaseBean.isSuccess()) {
                            // save ignores null data, so a successful response without a user
                            // still posts LOGIN below while the session stays as it was.
                            UserSession.getInstance().save(context, snsHostBaseBean.getData());

                            // Posted after save, so subscribers tagged "LOGIN" that read
                            // UserSession already see the new user.
                            org.simple.eventbus.EventBus.getDefault().post(new SnsLoginEvent(), "LOGIN");
                        }
                    }
                });

    }

    /**
     * 保存传入的用户信息并发送登录事件
     */
    @Override
    public void login(Context context, String uid, String access_user_token, String oauth_token, String face, String oauth_token_secret, String uname,
                  String phone, String sex, String id, String sns) {

        // Builds the user straight from the caller's fields with no network call; the arguments go
        // to the bean constructor in the same order they were received.
        SnsNewUserBean userBean = new SnsNewUserBean(uid, access_user_token, oauth_token, face, oauth_token_secret, uname,
                phone, sex, id, sns);

        // The session is saved before the event is posted, so "LOGIN" subscribers can read the
        // stored user at once.
        UserSession.getInstance().save(context, userBean);

        org.simple.eventbus.EventBus.getDefault().post(new SnsLoginEvent(), "LOGIN");
    }

    @Override
    public String getOauthTokenSecret() {
        return UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getOauthTokenSecret() : "";
    }

    @Override
    public String getHostId() {
        // Returns the cached user's uname, or "" when logged out.
        return UserSession.getInstance().isLoggedIn() ? UserSession.getInstance().getUser().getUname() : "";
    }

    /**
     * 退出
     *
     * @param context
     */
    @Override
    public void logout(Context context) {
        // Clears the in-memory user and the whole ACache before "LOGOUT" is posted, so subscribers
        // already see a logged-out session.
        UserSession.getInstance().clear(context);

        org.simple.eventbus.EventBus.getDefault().post(new SnsLogoutEvent(), "LOGOUT");
    }

    /**
     * 获取用户统计数据
     *
     * @param context
     */
    @Override
    public void requestUserTj(Context context) {
        // Same signing as the password login: did, time and version are read once and reused in
        // the encrypted text and in the arguments.
        String did = DeviceUtils.f(context);
        String version = DeviceUtils.e(context);
        String time = NetAutoUtil.getTimestamp();
        String needEncryptData = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(needEncryptData, "YOUR_AES_KEY_16B");

        // getUserTj takes the same leading arguments as login, without the credentials.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(SnsApiService.class)
                .getUserTj(did, "android", version, time, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), sign)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Runs on the main thread when the stats request is subscribed, for the same
                    // scheduler reason as in login.
                    showProgress(disposable);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Runs after completion, final error or disposal of the stats request.
                    hideStatsProgress();
                })
                .subscribe(new ErrorHandleSubscriber<SnsNewHostBaseBean<SnsUserTjBean>>(ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()) {
                    @Override
                    public void onError(Throwable t) {
                    }

                    @Override
                    public void onNext(SnsNewHostBaseBean<SnsUserTjBean> snsHostBaseBean) {
                        // Both a success flag and non-null data are required; otherwise no "SNSTJ"
                        // event is posted.
                        if (snsHostBaseBean.isSuccess()) {
                            if (snsHostBaseBean.getData() != null) {
                                // The event receives follow, follower, post and uid in that order
                                // and is posted on the same default EventBus, here through the
                                // import.
                                EventBus.getDefault().post(new SnsTjEvent(
                                        snsHostBaseBean.getData().getFollow(),
                                        snsHostBaseBean.getData().getFollower(),
                                        snsHostBaseBean.getData().getPost(),
                                        snsHostBaseBean.getData().getUid()
                                ), "SNSTJ");
                            }
                        }
                    }
                });
    }
}
