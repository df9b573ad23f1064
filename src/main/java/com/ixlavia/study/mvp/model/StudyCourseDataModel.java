/*
 * Loads course titles for one user. Unlike its sibling models it reads nothing from AppConfig:
 * loadCourseData passes only the given user id to CourseTitleApi.getCourseTitles and returns that
 * list observable as is.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.mvp.contract.StudyCourseDataContract;
import com.ixlavia.study.mvp.model.api.CourseTitleApi;
import com.ixlavia.study.mvp.model.bean.StudyCourseDataBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudyCourseDataModel extends BaseModel implements StudyCourseDataContract.Model {

    Gson gson;
    Application application;

    public StudyCourseDataModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyCourseDataBean>> loadCourseData(String userId) {
        return mRepositoryManager.obtainRetrofitService(CourseTitleApi.class).getCourseTitles(userId);
    }


    /**
     * Calls BaseModel's teardown before clearing the local references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
