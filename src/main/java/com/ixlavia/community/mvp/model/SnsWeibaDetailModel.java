/*
 * Sends group (weiba) requests: following and unfollowing, a paged detail list filtered by
 * keyword, and a digg list. Every method builds the same authenticated header set as the other Sns
 * models: device and version values, "android", a fresh timestamp, SnsConfig.sourceType, the
 * session token, and AES-encrypted text of device, time and version. It then appends its own
 * arguments to one SnsApiService endpoint. No state is shared between calls.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.GroupDetailContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsDiggDataBean;
import com.ixlavia.community.mvp.model.bean.SnsGroupDetailDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SnsWeibaDetailModel extends BaseModel implements GroupDetailContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsWeibaDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean> loadGroupDetailById(int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .followWeiba(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, page);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsGroupDetailDataBean>> loadGroupDetailPage(String keyWord, int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getGroupDetail(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, page, SnsConfig.pageSize, keyWord);
    }

    @Override
    public Observable<SnsNewHostBaseBean> joinGroup(int groupId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .unfollowWeiba(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, groupId);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsDiggDataBean>> loadGroupDigg(String maxId, int groupId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getGroupDiggs(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, groupId, 5, maxId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
