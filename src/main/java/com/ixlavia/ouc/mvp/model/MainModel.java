/*
 * Gives the settings contract three independent lookups on UserApi: bind state and instructor by
 * token, and an app-version check by uniq and version. Each method is a single pass-through that
 * returns the Retrofit Observable unchanged, so nothing here orders or combines the calls. The
 * injected Gson and Application go unused and are nulled in onDestroy.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.ouc.mvp.contract.SettingsContract;
import com.ixlavia.ouc.mvp.model.api.UserApi;
import com.ixlavia.ouc.mvp.model.bean.BindStateBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.InstructorBean;
import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import javax.inject.Inject;

import io.reactivex.Observable;

public class MainModel extends BaseModel implements SettingsContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<HostBaseBean<BindStateBean>> loadBindState(String token) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).checkBindState(token);
    }

    @Override
    public Observable<VersionBean> loadVersion(String uniq, String version) {
        // uniq and version go to getNewApp in that order. Both are Strings, so swapping them still
        // compiles but sends each value in the other's parameter.
        return mRepositoryManager.obtainRetrofitService(UserApi.class).getNewApp(uniq, version);
    }

    @Override
    public Observable<InstructorBean> loadInstructor(String token) {
        return mRepositoryManager.obtainRetrofitService(UserApi.class).findTeacher(token);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
