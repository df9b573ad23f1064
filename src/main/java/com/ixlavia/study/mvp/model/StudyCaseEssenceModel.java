/*
 * Fetches the good replies and references for a case through
 * CaseEssenceApi.getGoodReplyAndReference. The call is prefixed with AppConfig's term course,
 * class, user and course ids and ends with the client type, and AppConfig is read each time
 * loadCaseEssence runs.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCaseEssenceContract;
import com.ixlavia.study.mvp.model.api.CaseEssenceApi;
import com.ixlavia.study.mvp.model.bean.StudyCaseEssenceGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCaseEssenceModel extends BaseModel implements StudyCaseEssenceContract.Model {
    Gson gson;
    Application application;

    public StudyCaseEssenceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCaseEssenceGsonBean> loadCaseEssence(String userId, String stuId, String appId) {
        // stuId is sent twice, as the sixth argument and again as the eighth after appId, so one
        // value fills both slots.
        return mRepositoryManager.obtainRetrofitService(CaseEssenceApi.class).getGoodReplyAndReference(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, userId, stuId, appId, stuId, AppConfig.CLIENT_TYPE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
