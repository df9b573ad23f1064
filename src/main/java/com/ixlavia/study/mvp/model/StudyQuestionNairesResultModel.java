/*
 * Loads questionnaire results as a list of StudyQuestionNairesBean through VoteInfoService, using
 * the course, class and user ids held in AppConfig when the call is made. onDestroy drops gson and
 * application after the base cleanup.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyQuestionNairesResultContract;
import com.ixlavia.study.mvp.model.api.VoteInfoService;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudyQuestionNairesResultModel extends BaseModel implements StudyQuestionNairesResultContract.Model {
    Gson gson;
    /**
     * Gson and Application are set by field injection and are not read by this model's methods.
     */
    Application application;

    public StudyQuestionNairesResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyQuestionNairesBean>> loadQuestionnaireList(String key, String ext1, String ext2) {
        // Arguments mirror the questionnaire load: key appears both fifth and seventh, ext1 sits
        // between them, ext2 follows, and FROM_DYNA is last.
        return mRepositoryManager.obtainRetrofitService(VoteInfoService.class).goVoteInfo(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId,
                AppConfig.courseId, key,
                ext1, key, ext2, AppConfig.FROM_DYNA);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
