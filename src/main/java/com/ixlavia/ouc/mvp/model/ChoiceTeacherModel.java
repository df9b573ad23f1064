/*
 * Implements the teacher-choice model over FollowTeacherApi: it lists teachers, follows one and
 * adds a customer by hcountryId. Each request repeats the same signing steps. It reads did and
 * version through DeviceUtils, takes a timestamp, and AES-encrypts the apptype, did, time and
 * version string. It then sends those values after its own arguments.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.ChoiceTeacherContract;
import com.ixlavia.ouc.mvp.model.api.FollowTeacherApi;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherVideoBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class ChoiceTeacherModel extends BaseModel implements ChoiceTeacherContract.Model {
    Gson gson;
    /**
     * Passed to DeviceUtils.f and DeviceUtils.e in every request method, and set to null in
     * onDestroy.
     */
    Application application;


    public ChoiceTeacherModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }

    @Override
    public Observable<HostSignBean<List<TeacherVideoBean>>> loadTeacherVideos() {
        // loadTeacherVideos has no arguments of its own, so the signed device fields make up the
        // whole request.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // Returns the teacher videos as a List inside HostSignBean.
        return mRepositoryManager.obtainRetrofitService(FollowTeacherApi.class).getTeacherList(did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<HostSignBean> submitTeacherChoice(int type, String stuNumUuid, String hcountryId, String name, String photo,String address) {
        // Arguments map by position from the contract, so choiceMode arrives as type, choiceId as
        // stuNumUuid and teacherId as hcountryId. They reach followTeacher in this order, ahead of
        // the device fields.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        return mRepositoryManager.obtainRetrofitService(FollowTeacherApi.class).followTeacher(type,stuNumUuid,hcountryId,name,photo,address,did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<HostSignBean> selectTeacher(String hcountryId) {
        // A fresh timestamp per call ties each signature to its own request.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // hcountryId holds the contract's teacherId by position; addCustomer receives it ahead of
        // the signed fields.
        return mRepositoryManager.obtainRetrofitService(FollowTeacherApi.class).addCustomer(hcountryId,did,"android",version,time,md5Sign);
    }
}
