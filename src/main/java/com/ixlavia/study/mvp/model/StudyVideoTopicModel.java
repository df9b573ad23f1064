/*
 * Loads a video's question set as one StudyVideoParentBean through VideoQaService, with ids read
 * from AppConfig when called. onDestroy clears the injected references after the base cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyVideoTopicContract;
import com.ixlavia.study.mvp.model.api.VideoQaService;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyVideoTopicModel extends BaseModel implements StudyVideoTopicContract.Model {
    Gson gson;
    /**
     * Set by field injection; the load call does not use it.
     */
    Application application;

    public StudyVideoTopicModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyVideoParentBean> loadVideoParent(String key, String ext1, String ext2) {
        // Same argument layout as the video info load: AppConfig ids, key, ext1, ext2, then FROM_DYNA.
        return mRepositoryManager.obtainRetrofitService(VideoQaService.class).getVideoQa(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                AppConfig.courseId, key, ext1, ext2, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        // BaseModel's cleanup runs first, then both injected references are released.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
