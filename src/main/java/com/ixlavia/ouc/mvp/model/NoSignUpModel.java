/*
 * Loads course-choice, gift and teacher data from CreateCourseApi, attaching a signed set of
 * client parameters to every request. Each of the three methods rebuilds the same did, version,
 * time and sign values from the injected Application and a fresh timestamp, then passes them after
 * its own arguments. Because they read application, these methods must run before onDestroy, which
 * nulls it along with Gson.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.CourseChoiceContract;
import com.ixlavia.ouc.mvp.model.api.CreateCourseApi;
import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;
import com.jess.arms.utils.DeviceUtils;

public class NoSignUpModel extends BaseModel implements CourseChoiceContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public NoSignUpModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostSignBean<ChoiceCourseBean>> loadChoiceCourses(String uid) {
        // did and version are fetched from DeviceUtils on every call rather than cached. time is
        // taken fresh, so each request is signed over its own timestamp.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        // Keys are joined in the fixed order apptype, did, time, version. With did D, time T and
        // version V, the text is apptype=android&did=D&time=T&version=V, and AESCipher.encryptData
        // over that text with the constant key gives sign. The same string is built in
        // PhoneLoginModel and RegisterModel.
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        return mRepositoryManager.obtainRetrofitService(CreateCourseApi.class).createUserCourse(uid,did,"android",version,time,sign);
    }

    @Override
    public Observable<HostSignBean<CheckGiftBean>> loadGifts(String hostId, String token, String currentDate) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        // getUser takes hostId, token and currentDate first, then the same did, apptype, version,
        // time and sign tail used by the other two calls.
        return mRepositoryManager.obtainRetrofitService(CreateCourseApi.class).getUser(hostId, token, currentDate, did, "android", version, time, sign);
    }

    @Override
    public Observable<HostSignBean<TeacherInfoBean>> loadTeacherInfo(String uid) {
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        String data = "apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version;
        String sign = AESCipher.encryptData(data, "YOUR_AES_KEY_16B");
        // uid goes first, followed by the shared signed tail, so the argument order matches
        // createUserCourse in loadChoiceCourses.
        return mRepositoryManager.obtainRetrofitService(CreateCourseApi.class).getTeacherInfo(uid,did,"android",version,time,sign);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
