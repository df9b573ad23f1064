/*
 * Loads one user's profile through getUserInfo, using the shared authenticated header set: device
 * and version values, "android", a fresh timestamp, SnsConfig.sourceType, the session token, and
 * AES-encrypted text of those fields. The userId is appended last. onDestroy clears the injected
 * fields.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.UserInfoContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
import com.google.gson.Gson;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class SnsUserDetailModel extends BaseModel implements UserInfoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsUserDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<SnsNewHostBaseBean<SnsNewUserInfoBean>> loadUserInfo(String userId) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String currtime = NetAutoUtil.getTimestamp();
        String params = "apptype=android&did=" + did + "&time=" + currtime + "&version=" + version;
        String encryptTxt = AESCipher.encryptData(params, "YOUR_API_AES_KEY");
        // The user token is taken from UserSession at call time, and userId follows the encrypted
        // text as the only request-specific argument.
        return mRepositoryManager
                .obtainRetrofitService(SnsApiService.class)
                .getUserInfo(did, "android", version, currtime,SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(),encryptTxt, userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
