/*
 * Builds the authenticated requests for member and follow lists and sends them through the
 * Retrofit SnsApiService that the injected repository manager supplies. Every method first
 * assembles the same header set: a device value, "android", a version value, a fresh timestamp,
 * SnsConfig.sourceType, the current user token, and an AES-encrypted query string that repeats the
 * device, time and version fields. Only the endpoint and its trailing arguments differ between
 * methods. The model keeps no request state between calls; the injected Application is its only
 * input besides the arguments. onDestroy clears the injected fields, so requests must be issued
 * before that.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.MemberContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SnsMemberModel extends BaseModel implements MemberContract.Model {
    /**
     * Filled in by Dagger field injection after the constructor runs and cleared in onDestroy.
     */
    @Inject
    Gson gson;
    /**
     * Passed to DeviceUtils on every request to get the did and version values, so each call reads
     * them fresh rather than caching them in the model.
     */
    @Inject
    Application application;

    /**
     * Dagger supplies the repository manager, and BaseModel keeps it as mRepositoryManager, which
     * every request method uses to get the Retrofit service.
     */
    @Inject
    public SnsMemberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadMemberList(int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        // The timestamp is read once and used twice, as the plain time argument and inside the
        // encrypted text, so both carry the same value.
        String currtime = NetAutoUtil.getTimestamp();
        // Field order is fixed as apptype, did, time, version; for example, did "abc", time "1700"
        // and version "2.1" give "apptype=android&did=abc&time=1700&version=2.1".
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        // The input contains the per-call timestamp, so the encrypted text changes from one
        // request to the next even for the same device.
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        // The token is read from the UserSession singleton at call time, so a changed or cleared
        // token affects the next request made, not ones already built; page and SnsConfig.pageSize
        // come last.
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getFollowers(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadMemberPage(int page, String keyWord) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getWeiboDiggers(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize, keyWord);
    }

    @Override
    public Observable<SnsNewHostBaseBean> loadMemberByName(String name) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .followUser(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, name);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFollowList(int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getFollowing(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFollowPage(int page, String keyWord) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getGroupMembers(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize, keyWord);

    }

    @Override
    public Observable<SnsNewHostBaseBean> loadFollowByName(String name) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .unfollowUser(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, name);

    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFanList(int page, String uid) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getPostDiggers(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize, uid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
