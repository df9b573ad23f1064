/*
 * Pages through one user's posts with getUserWeibos, using the shared authenticated headers:
 * device and version values, "android", a fresh timestamp, SnsConfig.sourceType, the session
 * token, and AES-encrypted text of device, time and version. These are followed by userId, page
 * and SnsConfig.pageSize. onDestroy clears the injected fields.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.WeiboContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsUserWeiboBean;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SnsUserWeiboModel extends BaseModel implements WeiboContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsUserWeiboModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsUserWeiboBean>> loadUserWeibo(String userId, int page) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        // The argument order is userId, page, then size, matching getUserPhotos in the photo album
        // model.
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getUserWeibos(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, userId, page, SnsConfig.pageSize);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
