/*
 * Sends post-related requests: fetching comments, replying, and the digg, undigg and digger-list
 * calls. Each method uses the same header set as the other Sns models: device and version values,
 * "android", a fresh timestamp, SnsConfig.sourceType, the session token, and an AES-encrypted
 * query string of those fields. It then adds its own trailing arguments to one SnsApiService
 * endpoint. No state is kept between calls. onDestroy clears the injected Gson and Application.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.PostContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsPostDataBean;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SnsPostDetailModel extends BaseModel implements PostContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsPostDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean> loadPostDetail(int postId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .diggPost(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, postId);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsPostDataBean>> loadPostList(int id, int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getPostComment(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, SnsConfig.pageSize, id);

    }

    @Override
    public Observable<SnsNewHostBaseBean> publishPost(int id, String is_important, int weiba_id, int myid, String content, String isShare) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .replyPost(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, id, is_important, weiba_id, myid, content, isShare);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadPostByTopic(String topic, int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getPostDiggers(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, page, 5, topic);
    }

    @Override
    public Observable<SnsNewHostBaseBean> deletePost(int postId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .undiggPost(did, "android", version, currtime, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), encryptTxt, postId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
