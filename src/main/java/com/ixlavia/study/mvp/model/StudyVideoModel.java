/*
 * Loads a video's parent info and sends a progress update through VideoInfoService. Both calls put
 * the term course, class, user and course ids from AppConfig ahead of the caller's values and end
 * with FROM_DYNA, all read at call time. The load reply is parsed into StudyVideoParentInfoBean,
 * and the save reply is left as a String.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyVideoParentContract;
import com.ixlavia.study.mvp.model.api.VideoInfoService;
import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyVideoModel extends BaseModel implements StudyVideoParentContract.Model {
    /**
     * Set by member injection; neither method reads it.
     */
    Gson gson;
    Application application;

    public StudyVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyVideoParentInfoBean> loadVideoParentInfo(String key, String ext1, String ext2) {
        // The arguments are the four AppConfig ids, then key, ext1 and ext2, then FROM_DYNA.
        return mRepositoryManager.obtainRetrofitService(VideoInfoService.class).getVideoInfo(AppConfig.termCourseId, AppConfig.classId,
                AppConfig.userId, AppConfig.courseId, key,
                ext1, ext2, AppConfig.FROM_DYNA);
    }

    /**
     * remark1 through remark5 pass unchanged; unlike the case-analysis models, nothing is
     * URL-encoded here.
     */
    @Override
    public Observable<String> saveVideoProgress(String key, String ext1, String ext2, String remark1, String remark2, String remark3, String remark4, String remark5) {
        // Eight caller values sit between the course id and FROM_DYNA. Their order must match
        // updateStudVideoTime's parameters one for one.
        return mRepositoryManager.obtainRetrofitService(VideoInfoService.class).updateStudVideoTime(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, AppConfig.courseId, key,
                ext1, ext2, remark1, remark2, remark3, remark4, remark5, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        // Clears the injected references once BaseModel's onDestroy has run.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
