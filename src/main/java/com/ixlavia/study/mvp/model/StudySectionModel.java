/*
 * Wraps three CourseTaskService calls: section and progress lists for a key, and a progress save.
 * The list calls send the term course, class and user ids from AppConfig plus key and FROM_DYNA,
 * but not the course id. The save instead sends userId, userName and appId from AppConfig among
 * the caller's values, and all AppConfig values are read at call time.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCourseProgressContract;
import com.ixlavia.study.mvp.model.api.CourseTaskService;
import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Course sections and progress, asked with the course context in AppConfig.
 */
public class StudySectionModel extends BaseModel implements StudyCourseProgressContract.Model {
    Gson gson;
    Application application;

    public StudySectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudySectionBean>> loadSections(String key) {
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).getCourseTaskAct(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId,
                key, AppConfig.FROM_DYNA);
    }

    @Override
    public Observable<String> saveProgress(String key, String ext1, String ext2,
                                           String ext3, String ext4, String remark) {
        // The literals "0" and "1" are the fixed second and third arguments; ext1 and ext2 come
        // before userName, and ext3 and ext4 follow it, ahead of appId and remark.
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).addUserAct(AppConfig.userId, "0",
                "1", key, ext1, ext2, AppConfig.userName,
                ext3, ext4, AppConfig.appId, remark);
    }

    @Override
    public Observable<List<StudyProgressBean>> loadProgress(String key) {
        // Same five-argument layout as loadSections.
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).getTaskDynaActs(AppConfig.termCourseId, AppConfig.classId,
                AppConfig.userId, key, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
