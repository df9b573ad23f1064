/*
 * Loads a list of StudySituationBean from KnowledgeScheduleService. The caller passes nothing, so
 * the request depends entirely on the ids held in AppConfig when it runs.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudySituationContract;
import com.ixlavia.study.mvp.model.api.KnowledgeScheduleService;
import com.ixlavia.study.mvp.model.bean.StudySituationBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudySituationModel extends BaseModel implements StudySituationContract.Model {
    /**
     * Set by field injection and not read by this model's request.
     */
    Gson gson;
    Application application;

    public StudySituationModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudySituationBean>> loadSituation() {
        // Only term course, class and user ids are sent. There is no token.
        return mRepositoryManager.obtainRetrofitService(KnowledgeScheduleService.class).studyKnowledgeSchedule(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId);
    }

    @Override
    public void onDestroy() {
        // Runs BaseModel's cleanup before dropping the two injected references.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
