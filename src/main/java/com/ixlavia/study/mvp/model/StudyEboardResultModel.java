/*
 * Model that fetches the result of an eboard task. loadEboardResult asks EboardResultApi for the
 * given taskId and userId and returns the response, already converted to StudyEboardResultBean, as
 * an Observable. The request also carries the AppConfig session values and log_uuid, read at call
 * time.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyEboardResultContract;
import com.ixlavia.study.mvp.model.api.EboardResultApi;
import com.ixlavia.study.mvp.model.bean.StudyEboardResultBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyEboardResultModel extends BaseModel implements StudyEboardResultContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyEboardResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyEboardResultBean> loadEboardResult(String taskId, String userId) {
        return mRepositoryManager.obtainRetrofitService(EboardResultApi.class)
                .getEboardResult(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, taskId, userId, AppConfig.log_uuid);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
