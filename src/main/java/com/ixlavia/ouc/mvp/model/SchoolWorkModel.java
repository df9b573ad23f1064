package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.commonservice.community.service.CommunityInfoService;
import com.ixlavia.ouc.app.AppConfig;
import com.ixlavia.ouc.mvp.contract.StudentCourseContract;
import com.ixlavia.ouc.mvp.model.api.ClassmateCourseApi;
import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;
import com.jess.arms.utils.DeviceUtils;

/**
 * Model for the classmate and course screens. application must be set before loadClassmates runs;
 * onDestroy nulls it, so a later call passes null to the helpers below.
 */
public class SchoolWorkModel extends BaseModel implements StudentCourseContract.Model {
    Gson gson;
    Application application;

    public SchoolWorkModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CheckStateGsonBean> loadCheckState(String subject) {
        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).getStatus(subject);
    }

    @Override
    public Observable<BaseDataBean<RepairResultBean>> submitCourseChange(String subject, NewCourseBean newCourseBean) {
        // Only the chosen id is read from newCourseBean, so a null bean throws here.
        // "androidPhone" is the same client tag that StudyCertificateModel sends.
        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).getLearningRepair(subject, newCourseBean.getChooseId(), "androidPhone");
    }

    @Override
    public Observable<ClassmateGsonBean> loadClassmates(String curClass, String groupIds, String curCourse) {
        String Did = DeviceUtils.f(application);
        String Version = DeviceUtils.e(application);
        // One timestamp feeds both the sign and the request, so the two always agree.
        String Time = NetAutoUtil.getTimestamp();
        // Keys are joined in alphabetical order, e.g. "apptype=android&did=D1&time=T1&version=V1".
        // The apptype here must match the "android" argument sent below.
        String Sign = AESCipher.encryptData("apptype=android&did=" + Did + "&time=" + Time + "&version=" + Version, "YOUR_AES_KEY");
        CommunityInfoService communityInfoService = ARouter.getInstance().navigation(CommunityInfoService.class);
        String Client_type = AppConfig.clientType;
        // The host id comes from whatever CommunityInfoService ARouter resolves, so that module
        // must be registered for this call to work.
        String Host_id = communityInfoService.getHostId();

        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).searchClassmates(Did, "android", Version, Time, Client_type, Host_id, Sign, curClass, groupIds, curCourse);
    }

    @Override
    public Observable<HostBaseBean<List<SwitchCourseBean>>> loadSwitchCourses(String groupIds) {
        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).getCourseList(groupIds);
    }

    @Override
    public Observable<BaseDataBean<AddressGsonBean>> loadAddresses(String groupIds) {
        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).getDeliveryAddress(groupIds);
    }

    @Override
    public Observable<BaseDataBean> submitRequest(String classId) {
        return mRepositoryManager.obtainRetrofitService(ClassmateCourseApi.class).confirmTba(classId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
