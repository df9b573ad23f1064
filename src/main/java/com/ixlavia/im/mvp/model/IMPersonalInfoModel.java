/*
 * Handles a student's tags, mute control within a group, mute status and teacher search. Each call
 * is forwarded to IMApiService and its Observable is returned unchanged. Muting and unmuting build
 * a two-argument MuteBody from the group id and user id. The group data model sends a body to the
 * same addMute and delMute calls, but with the group id alone.
 */
package com.ixlavia.im.mvp.model;

import android.app.Application;

import com.ixlavia.im.mvp.contract.PersonalInfoContract;
import com.ixlavia.im.mvp.model.api.IMApiService;
import com.ixlavia.im.mvp.model.bean.IMFindTeacherBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.ixlavia.im.mvp.model.body.MuteBody;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class IMPersonalInfoModel extends BaseModel implements PersonalInfoContract.Model {
    Gson gson;
    Application application;

    public IMPersonalInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<IMHostBaseBean<List<TagBean>>> loadPersonalTags(String In) {
        // The learning level user id is the only argument sent to getAllStudentTags.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .getAllStudentTags(In);
    }

    @Override
    public Observable<IMHostBaseBean> muteStudent(String In, String Content) {
        // Argument order is group id then user id, as the contract declares; swapping them at the
        // call site would build the body with the ids reversed.
        MuteBody body=new MuteBody(In,Content);
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .addMute(body);
    }

    @Override
    public Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String In, String Content, String TeacherId){
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
            .selectMute(In, Content, TeacherId);
    }

    @Override
    public Observable<IMHostBaseBean<List<IMFindTeacherBean>>> loadFindTeachers(String name) {
        // The name is not checked or normalised here before it reaches findTeacher.
        return mRepositoryManager.obtainRetrofitService(IMApiService.class).findTeacher(name);
    }

    @Override
    public Observable<IMHostBaseBean> unmuteStudent(String In, String Content) {
        // The body has the same shape as in muteStudent, so mute and unmute identify the student
        // in the same way.
        MuteBody body=new MuteBody(In,Content);
        return mRepositoryManager.obtainRetrofitService(IMApiService.class)
                .delMute(body);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
