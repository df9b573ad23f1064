/*
 * Builds signed requests for the group list screen. Each method reads two DeviceUtils values and a
 * timestamp and encrypts them into a sign string with AESCipher. It hands these values, the
 * session token and SnsConfig.sourceType to one SnsApiService call. The injected Application is
 * the only state the methods read, and onDestroy clears it.
 */
package com.ixlavia.community.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.community.app.SnsConfig;
import com.ixlavia.community.app.UserSession;
import com.ixlavia.community.mvp.contract.GroupContract;
import com.ixlavia.community.mvp.model.api.SnsApiService;
import com.ixlavia.community.mvp.model.bean.SnsGroupDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import com.jess.arms.utils.DeviceUtils;

public class SnsGroupModel extends BaseModel implements GroupContract.Model {

    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public SnsGroupModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Here page and SnsConfig.pageSize come before SnsConfig.appSign, the reverse of the focus
     * feed call, and SnsConfig.pageSize sets the size of every page.
     */
    @Override
    public Observable<SnsNewHostBaseBean<SnsGroupDataBean>> loadGroupList(int page) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION, "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .getGroupList(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken
                        (), SIGN, page, SnsConfig.pageSize, SnsConfig.appSign);
    }
    /**
     * Takes the group id as an int and passes it after the sign; the sign still covers only
     * apptype, did, time and version, not groupid.
     */
    @Override
    public Observable<SnsNewHostBaseBean> loadGroupDetail(int groupid) {
        final String DEVICEID = DeviceUtils.f(application);
        final String VERSION = DeviceUtils.e(application);
        final String TIMESTAMP = NetAutoUtil.getTimestamp();
        final String SIGN = AESCipher.encryptData("apptype=android&did=" + DEVICEID + "&time=" + TIMESTAMP + "&version=" + VERSION,
                "REPLACE_WITH_KEY");
        return mRepositoryManager.obtainRetrofitService(SnsApiService.class)
                .followWeiba(DEVICEID, "android", VERSION, TIMESTAMP, SnsConfig.sourceType, UserSession.getInstance().getAccessUserToken(), SIGN, groupid);

    }



    /**
     * Clears the injected references after the base cleanup, so any later request method would
     * pass a null Application to DeviceUtils.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }


}
