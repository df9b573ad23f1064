/*
 * Study material model that sends five keys to getStudyResourceList and returns the reply.
 */
package com.ixlavia.learnservice.mvp.model;

import android.app.Application;

import com.ixlavia.learnservice.mvp.contract.StudyMaterialContract;
import com.ixlavia.learnservice.mvp.model.api.service.LearnApiService;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

public class LearnExamDocModel extends BaseModel implements StudyMaterialContract.StudyMaterialModel {
    Gson gson;
    Application application;

    public LearnExamDocModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<LearnStudyMaterBean> loadMaterials(String stuId, String baseDataPK, String gradePK, String studyTypeID, String needAnswerQuestionID) {
        // The keys go over unchanged in the order stuId, baseDataPK, gradePK, studyTypeID,
        // needAnswerQuestionID. The result is a plain LearnStudyMaterBean with no host wrapper
        // around it.
        return mRepositoryManager.obtainRetrofitService(LearnApiService.class).getStudyResourceList(stuId,baseDataPK,gradePK,studyTypeID,needAnswerQuestionID);
    }

    @Override
    public void onDestroy() {
        // Runs the base teardown, then drops both reference fields.
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
