/*
 * Wraps two UserSessionApi calls behind the page-URL contract. loadFirstPageUrl sends the
 * AppConfig user and course values together with device details, and loadSecondPageUrl sends only
 * the app id and the user id. Both return the service's Observable untouched, so subscribing,
 * threading and error handling are left to the caller. Gson and Application are set from outside
 * after construction and are dropped in onDestroy.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import android.os.Build;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyPageUrlContract;
import com.ixlavia.study.mvp.model.api.UserSessionApi;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Study session of the main screen: opened on entry (userSessionByM), closed on leaving (downOlineUser).
 */
public class StudyMainModel extends BaseModel implements StudyPageUrlContract.Model {
    Gson gson;
    Application application;

    public StudyMainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> loadFirstPageUrl() {
        // Screen size as width*height in pixels, for example 1080*1920. While application is null
        // (not yet set, or cleared by onDestroy), an empty string is sent instead.
        String resolution = application == null ? "" : application.getResources().getDisplayMetrics().widthPixels
                + "*" + application.getResources().getDisplayMetrics().heightPixels;
        return mRepositoryManager.obtainRetrofitService(UserSessionApi.class).getUserSession(AppConfig.chooseId,
                AppConfig.userName, AppConfig.courseName, AppConfig.userId, AppConfig.courseId, AppConfig.typeId,
                AppConfig.appId, Build.MODEL, Build.MANUFACTURER, resolution, Build.HARDWARE, Build.SERIAL,
                "android", Build.VERSION.RELEASE, "");
    }

    @Override
    public Observable<String> loadSecondPageUrl() {
        return mRepositoryManager.obtainRetrofitService(UserSessionApi.class).downOfflineUser(AppConfig.appId, AppConfig.userId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
