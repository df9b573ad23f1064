/*
 * Submits one answered video question through VideoQaRecordApi. The bean is unpacked into topic
 * id, correctness and answer, which go after the caller's key and ext1 and before the trailing
 * FROM_DYNA.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyVideoTopicCheckContract;
import com.ixlavia.study.mvp.model.api.VideoQaRecordApi;
import com.ixlavia.study.mvp.model.bean.StudyVideoTopicCheckedBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyVideoTopicsModel extends BaseModel implements StudyVideoTopicCheckContract.Model {
    Gson gson;
    Application application;

    public StudyVideoTopicsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<String> submitVideoTopic(String key, String ext1, StudyVideoTopicCheckedBean params) {
        // params must be non-null because its getters are called before the request is built, and
        // their values are passed exactly as returned.
        return mRepositoryManager.obtainRetrofitService(VideoQaRecordApi.class).updateVideoQaRecord(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, AppConfig.courseId,
                key, ext1, params.getTopicId(), params.getIsRight(), params.getAnswer(), AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
