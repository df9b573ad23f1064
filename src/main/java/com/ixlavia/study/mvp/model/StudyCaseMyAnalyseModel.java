/*
 * Loads the user's own case reply through MyCaseReplyApi.getMyCaseReply. It prefixes AppConfig's
 * term course, class, user and course ids and appends the client type, and each call obtains the
 * Retrofit service afresh from the repository manager.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyMyCaseAnalysisContract;
import com.ixlavia.study.mvp.model.api.MyCaseReplyApi;
import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCaseMyAnalyseModel extends BaseModel implements StudyMyCaseAnalysisContract.Model {
    Gson gson;
    Application application;

    public StudyCaseMyAnalyseModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyMyCaseAnalysisGsonBean> loadMyCaseAnalysis(String usercode, String stucode, String appId) {
        // stucode fills two slots, the sixth argument and the eighth after appId, so both always
        // carry the same value.
        return mRepositoryManager.obtainRetrofitService(MyCaseReplyApi.class).getMyCaseReply(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, usercode, stucode, appId, stucode, AppConfig.CLIENT_TYPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
