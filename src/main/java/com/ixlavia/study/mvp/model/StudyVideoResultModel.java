/*
 * Loads a video's result through VideoResultService and parses it into StudyVideoResultBean, using
 * the AppConfig ids at call time together with the caller's key and ext1.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyVideoResultContract;
import com.ixlavia.study.mvp.model.api.VideoResultService;
import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyVideoResultModel extends BaseModel implements StudyVideoResultContract.Model {
    /**
     * Filled by field injection and not read by loadVideoResult.
     */
    Gson gson;
    Application application;

    public StudyVideoResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyVideoResultBean> loadVideoResult(String key, String ext1) {
        // key and ext1 follow the four AppConfig ids, and FROM_DYNA comes last.
        return mRepositoryManager.obtainRetrofitService(VideoResultService.class).getVideoResult(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, AppConfig.courseId, key,
                ext1, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        // Drops the injected references after the base cleanup.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
