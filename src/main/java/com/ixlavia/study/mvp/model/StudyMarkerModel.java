/*
 * Model that loads course markers. loadMarkers calls MarkerApi.getMarker and returns the response
 * parsed into StudyMarkerGsonBean as an Observable.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyMarkerContract;
import com.ixlavia.study.mvp.model.api.MarkerApi;
import com.ixlavia.study.mvp.model.bean.StudyMarkerGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyMarkerModel extends BaseModel implements StudyMarkerContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyMarkerModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyMarkerGsonBean> loadMarkers(String courseFlag, String userId) {
        // AppConfig.courseId is not sent. log_uuid follows the session user id, and the caller's
        // userId and courseFlag come last, so courseFlag is placed after userId even though it is
        // the first parameter.
        return mRepositoryManager.obtainRetrofitService(MarkerApi.class)
                .getMarker(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        ,AppConfig.log_uuid,userId,courseFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
