/*
 * Model that loads an activity's introduction entries. loadIntroductions calls
 * ActIntroductionApi.getActMainIntroduction and returns the response converted to a list of
 * StudyIntroductionBean. The caller's userId and courseId are sent in addition to AppConfig.userId
 * and AppConfig.courseId, so the session values and the requested values both reach the server.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyIntroductionContract;
import com.ixlavia.study.mvp.model.api.ActIntroductionApi;
import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class StudyIntroductionModel extends BaseModel implements StudyIntroductionContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyIntroductionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyIntroductionBean>> loadIntroductions(String userId, String courseId, String taskId) {
        // Arguments are positional: the four session values, then userId, courseId and taskId,
        // then FROM_DYNA.
        return mRepositoryManager.obtainRetrofitService(ActIntroductionApi.class)
                .getActMainIntroduction(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId
                        , AppConfig.courseId, userId, courseId, taskId, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
