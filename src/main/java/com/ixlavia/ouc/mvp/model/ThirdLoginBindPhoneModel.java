/*
 * Handles phone binding after a third-party login. loadHostSign requests an SMS code for a mobile
 * number. loadHostUser then submits that code, the number and a token to bindWechatPhone. Both
 * methods build the same AES-encrypted signature from values read from application and a fresh
 * timestamp. application must therefore be assigned before either call, and it is null after
 * onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.mvp.contract.HostSignContract;
import com.ixlavia.ouc.mvp.model.api.AccountService;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.jess.arms.utils.DeviceUtils;

public class ThirdLoginBindPhoneModel extends BaseModel implements HostSignContract.Model {
    Gson gson;
    Application application;

    public ThirdLoginBindPhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean> loadHostSign(String Mobile) {

        // Did and Version come from DeviceUtils.f and DeviceUtils.e on application; Time is taken
        // once so that the signed text and the request carry the same value.
        String Did = DeviceUtils.f(application);
        String Version = DeviceUtils.e(application);
        String Time = NetAutoUtil.getTimestamp();
        // The plain text lists apptype, did, time and version in that order. With Did "d1", Time
        // "t1" and Version "v1" it is "apptype=android&did=d1&time=t1&version=v1".
        String Sign = AESCipher.encryptData("apptype=android&did=" + Did + "&time=" + Time + "&version=" + Version, "YOUR_AES_KEY");

        // The literal "2" is passed as the second sendSms argument, ahead of the signing values.
        return mRepositoryManager.obtainRetrofitService(AccountService.class).sendSms(Mobile, "2", Did, "android", Version, Time, Sign);
    }

    @Override
    public Observable<HostSignBean<UserHostBean>> loadHostUser(String Code, String Mobile, String token) {

        String Did = DeviceUtils.f(application);
        String Version = DeviceUtils.e(application);
        String Time = NetAutoUtil.getTimestamp();
        // Recomputed rather than shared with loadHostSign, so the signature's time matches the
        // Time sent with this request.
        String Sign = AESCipher.encryptData("apptype=android&did=" + Did + "&time=" + Time + "&version=" + Version, "YOUR_AES_KEY");
        // appGlobalSign is read from AppConfig on every call and sent alongside the per-call Sign
        // and the caller's token.
        String Global_sign = AppConfig.appGlobalSign;
        return mRepositoryManager.obtainRetrofitService(AccountService.class).bindWechatPhone(Code, Mobile, Global_sign, token, Did, "android", Version, Time, Sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
