/*
 * Handles phone binding in two calls through BindPhoneService, obtained from the repository
 * manager. loadHostInfo requests an SMS for a mobile number and attaches signed device parameters.
 * loadHostData binds the phone with the key, the SMS code and the mobile number.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.HostContract;
import com.ixlavia.ouc.mvp.model.api.BindPhoneService;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class BindPhoneModel extends BaseModel implements HostContract.Model {
    Gson gson;
    Application application;



    public BindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean> loadHostInfo(String mobile) {
        // did and version come from DeviceUtils.f and DeviceUtils.e on application. A fresh
        // timestamp is taken on each call, so every signature is built with that request's own
        // time.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // The encrypted text joins apptype, did, time and version in that order. The same did,
        // version and time values, plus "android", are also sent as separate parameters beside
        // md5Sign.
        return mRepositoryManager.obtainRetrofitService(BindPhoneService.class).sendSms(mobile,"2",did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<HostBaseBean> loadHostData(String key,String sms,String mobile) {
        // Binding sends no signature, only key, sms and mobile.
        return mRepositoryManager.obtainRetrofitService(BindPhoneService.class).bindPhone(key,sms,mobile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
