/*
 * Builds the signed requests for the followed-people screen. Each method reads two DeviceUtils
 * values and a timestamp and encrypts them with AESCipher into a sign string. It then passes the
 * same values, the session token, SnsConfig.sourceType and its own argument to one SnsApiService
 * call from the repository manager. The only state the methods read is the injected Application,
 * which onDestroy clears, so requests have to be built before that.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.FocusContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsFocusBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import com.jess.arms.utils.DeviceUtils;

public class SnsFocusModel extends BaseModel implements FocusContract.Model {

    @Inject
    Gson gson;
    /**
     * Filled by field injection after the constructor runs, so it is still null during
     * construction; every request method reads it for the device values.
     */
    @Inject
    Application application;

    /**
     * The repository manager handed to super becomes mRepositoryManager, which each request method
     * uses to obtain SnsApiService.
     */
    @Inject
    public SnsFocusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Here SnsConfig.appSign goes before page and SnsConfig.pageSize, the reverse of getGroupList,
     * and the order must match the SnsApiService signature.
     */
    @Override
    public Observable<SnsNewHostBaseBean<SnsFocusBean>> loadFocusList(int page) {
        // Computed once and used in both the signed text and the argument list, so the two always
        // carry the same value.
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        // Taken when this method runs, not when the returned Observable is subscribed, so a late
        // subscription sends an older time.
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        // The signed text keeps the fixed order apptype, did, time, version: with did abc, time
        // 100 and version 1.0 it reads apptype=android&did=abc&time=100&version=1.0. Page and the
        // other arguments are not part of the sign.
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION,
                "REPLACE_WITH_KEY");
        // The literal android passed here matches the apptype in the signed text. Retrofit
        // Observables are cold, so no request goes out until something subscribes.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getFocusFeed(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken
                        (), SIGN, SnsConfig.appSign, page, SnsConfig.pageSize);
    }

    /**
     * Repeats the signing steps of loadFocusList and passes touid as the one argument after the
     * sign.
     */
    @Override
    public Observable<SnsNewHostBaseBean> addFocus(String touid) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION,
                "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .diggWeibo(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken
                        (), SIGN, touid);
    }

    /**
     * Same signing steps, with touid as the single extra argument after the sign.
     */
    @Override
    public Observable<SnsNewHostBaseBean> removeFocus(String touid) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION,
                "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .followUser(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken
                        (), SIGN, touid);
    }

    /**
     * Same signing steps; touid is the last argument and is not included in the sign.
     */
    @Override
    public Observable<SnsNewHostBaseBean> followUser(String touid) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION,
                "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .undiggWeibo(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken
                        (), SIGN, touid);
    }

    /**
     * Same signing steps, with touid passed after the sign.
     */
    @Override
    public Observable<SnsNewHostBaseBean> unfollowUser(String touid) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION, "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .unfollowUser(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), SIGN, touid);
    }

    /**
     * Drops the injected references after the base cleanup, so any request method called
     * afterwards passes a null Application to DeviceUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

}
