/*
 * Supports host registration through three calls: RegisterApi.register for phone-code sign-up,
 * LoginApi.loginWithPassword for a password login, and RegisterApi.sendSms with signed client
 * parameters. The methods are independent pass-throughs returning Retrofit Observables, so any
 * ordering between registering and logging in is left to the caller. loadSignInfo reads the
 * injected Application, so it must run before onDestroy nulls it.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.HostRegisterContract;
import com.ixlavia.ouc.mvp.model.api.LoginApi;
import com.ixlavia.ouc.mvp.model.api.RegisterApi;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;
import com.jess.arms.utils.DeviceUtils;

public class RegisterModel extends BaseModel implements HostRegisterContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public RegisterModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<RegisterBean>> registerHost(String phone, String code, String atid) {
        // phone, code and atid are passed in that order, followed by the literal android.
        return mRepositoryManager.obtainRetrofitService(RegisterApi.class).register(phone, code, atid, "android");
    }

    @Override
    public Observable<HostBaseBean<UserHostBean>> loadHostUser(String phone, String password) {
        // This is the same three-key form used by the login models: the phone argument becomes
        // username, alongside password and sid fixed to android.
        Map<String, String> posts = new HashMap<>();
        posts.put("username", phone);
        posts.put("password", password);
        posts.put("sid", "android");
        return mRepositoryManager.obtainRetrofitService(LoginApi.class).loginWithPassword(posts);
    }

    @Override
    public Observable<HostSignBean> loadSignInfo(String token) {
        // The signing steps match NoSignUpModel and PhoneLoginModel:
        // apptype=android&did=..&time=..&version=.. is encrypted into sign, with a fresh timestamp
        // on each call. In the sendSms call, token goes first, followed by the fixed 2.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        return mRepositoryManager.obtainRetrofitService(RegisterApi.class).sendSms(token,"2",did,"android",version,time,sign);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
