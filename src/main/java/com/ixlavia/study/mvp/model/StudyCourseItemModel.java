/*
 * Loads the tasks of one course period through CourseTaskApi.getCourseTask. It prefixes
 * AppConfig's term course, class and user ids, which are read at call time, and obtains the
 * Retrofit service from the repository manager on each call.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyCourseTaskContract;
import com.ixlavia.study.mvp.model.api.CourseTaskApi;
import com.ixlavia.study.mvp.model.bean.StudyCourseTaskGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class StudyCourseItemModel extends BaseModel implements StudyCourseTaskContract.Model {

    Gson gson;
    Application application;

    public StudyCourseItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyCourseTaskGsonBean> loadCourseTasks(String periodId, String periodFlg) {
        return mRepositoryManager.obtainRetrofitService(CourseTaskApi.class).getCourseTask(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, periodId, periodFlg);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
