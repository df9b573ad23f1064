/*
 * Implements TopicListContract.Model with the same per-call pattern as the other models: derive
 * did and version from the injected application, timestamp and sign a fixed query string, then
 * issue one SnsApiService call through the repository manager's Retrofit service.
 * loadTopicListPage pages through topics filtered by titleOrCreater. The other three methods send
 * only that string after the shared arguments. The fields are injected after construction and
 * cleared in onDestroy.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.TopicListContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsTopicListBean;
import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class SnsWeiboTopicModel extends BaseModel implements TopicListContract.Model {
    /**
     * Written by the injector after construction and cleared in onDestroy.
     */
    Gson gson;

    /**
     * Every request method reads did and version from this, so it must be set before the first
     * call.
     */
    Application application;

    public SnsWeiboTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsTopicListBean>> loadTopicListPage(int page, String titleOrCreater) {
        // Each request recomputes did, version and time, so none of them is shared between calls.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        // Example: did d1, time 1700 and version 3.1 produce
        // apptype=android&did=d1&time=1700&version=3.1. page and titleOrCreater never enter the
        // signed string.
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // Argument order is did, platform, version, time, sourceType, token, sign, page,
        // SnsConfig.pageSize, then the filter text. The filter is not checked for null or empty
        // here.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getHotTopics(did, "android",
                        version, time,
                        SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                        sign, page, SnsConfig.pageSize,titleOrCreater);
    }

    @Override
    public Observable<SnsNewHostBaseBean> loadTopic(String titleOrCreater) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // titleOrCreater goes in the slot right after sign. The signing steps before it are the
        // same as in every other method.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class).diggWeibo(did, "android",
                version, time,
                SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                sign,titleOrCreater);
    }

    @Override
    public Observable<SnsNewHostBaseBean> followTopic(String titleOrCreater) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // Returns the raw SnsNewHostBaseBean, so the caller reads only the response envelope, with
        // no typed payload.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class).followUser(did, "android",
                version, time,
                SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                sign,titleOrCreater);
    }

    @Override
    public Observable<SnsNewHostBaseBean> unfollowTopic(String titleOrCreater) {

        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String tonken = "AES_KEY_PLACEHOLDER";
        String data = "apptype=android&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, tonken);
        // As with the other calls, nothing is sent until the returned Observable is subscribed.
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class).undiggWeibo(did, "android",
                version, time,
                SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),
                sign,titleOrCreater);
    }

    @Override
    public void onDestroy() {
        // After this the application field is null, so the model must not handle further requests.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
