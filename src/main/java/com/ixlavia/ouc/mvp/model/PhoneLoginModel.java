/*
 * Handles phone-code and token logins against SmsLoginApi, with every request carrying the same
 * signed client parameters. Each method derives did and version from the injected Application,
 * takes a fresh timestamp, signs the apptype/did/time/version string with AESCipher.encryptData,
 * and appends those values after its own arguments. signIn and loadUserInfo also send
 * AppConfig.appGlobalSign. All three methods read application, so they must run before onDestroy
 * nulls it.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.mvp.contract.TeacherSignContract;
import com.ixlavia.ouc.mvp.model.api.SmsLoginApi;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import com.jess.arms.utils.DeviceUtils;

public class PhoneLoginModel extends BaseModel implements TeacherSignContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public PhoneLoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean> loadUserSign(String phone) {
        // The signing steps are repeated in each method, so every request gets its own time and a
        // sign computed over it. The same data string is built identically in NoSignUpModel and
        // RegisterModel.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        // phone is followed by the fixed value 2 and then the shared did, apptype, version, time
        // and sign tail.
        return mRepositoryManager.obtainRetrofitService(SmsLoginApi.class).sendSms(phone,"2",did,"android",version,time,sign);
    }

    @Override
    public Observable<HostSignBean<UserHostBean>> signIn(String phone, String code) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        // appGlobalSign is read from the static AppConfig field at call time, not at construction.
        // A value assigned there later is therefore picked up by the next signIn.
        String appGlobalSign = AppConfig.appGlobalSign;
        return mRepositoryManager.obtainRetrofitService(SmsLoginApi.class).loginByCode(phone,code,appGlobalSign,did,"android", version, time,sign);
    }

    @Override
    public Observable<HostSignBean<UserHostBean>> loadUserInfo(String token) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        String appGlobalSign = AppConfig.appGlobalSign;
        // token takes the first position in loginByWechat, followed by the same appGlobalSign and
        // signed tail that signIn sends.
        return mRepositoryManager.obtainRetrofitService(SmsLoginApi.class).loginByWechat(token,appGlobalSign,did,"android", version, time,sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
