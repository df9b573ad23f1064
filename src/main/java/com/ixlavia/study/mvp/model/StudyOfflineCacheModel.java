/*
 * Model that fetches offline data for one task. loadOfflineData calls
 * OfflineDownloadService.offlineDownload with three AppConfig session values and taskId. It
 * returns the response parsed into StudyOfflineBean as an Observable.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyOfflineContract;
import com.ixlavia.study.mvp.model.api.OfflineDownloadService;
import com.ixlavia.study.mvp.model.bean.StudyOfflineBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

public class StudyOfflineCacheModel extends BaseModel implements StudyOfflineContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyOfflineCacheModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyOfflineBean> loadOfflineData(String taskId) {
        // Only the task id comes from the caller; AppConfig.courseId and FROM_DYNA are not passed.
        return mRepositoryManager.obtainRetrofitService(OfflineDownloadService.class)
                .offlineDownload(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, taskId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
