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
 * Course sections and progress. Reads send the AppConfig user, course and class ids with the
 * token, but saving uses a different set.
 */
public class StudySectionModel extends BaseModel implements StudyCourseProgressContract.Model {
    Gson gson;
    Application application;

    public StudySectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudySectionBean>> loadSections(String key) {
        // termId is not sent here, unlike most calls in these models.
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).getCourseTaskAct(AppConfig.userId,
                AppConfig.courseId, AppConfig.classId,
                key, AppConfig.token);
    }

    @Override
    public Observable<String> saveProgress(String key, String ext1, String ext2,
                                           String ext3, String ext4, String remark) {
        // The call uses AppConfig.appId and AppConfig.platform plus fixed literals that are the
        // same on every call. No userId or token is passed.
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).addUserAct(AppConfig.appId, "0",
                "1", key, ext1, ext2, AppConfig.platform,
                ext3, ext4, "APP038", remark);
    }

    @Override
    public Observable<List<StudyProgressBean>> loadProgress(String key) {
        // This call has the same argument shape as loadSections but hits getTaskDynaActs.
        return mRepositoryManager.obtainRetrofitService(CourseTaskService.class).getTaskDynaActs(AppConfig.userId, AppConfig.courseId,
                AppConfig.classId, key, AppConfig.token);
    }

    @Override
    public void onDestroy() {
        // The base model is released first, then the injected references are cleared.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
