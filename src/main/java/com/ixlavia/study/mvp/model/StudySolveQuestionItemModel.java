/*
 * Fetches the question list through QuestionListService, turning an int type into two optional
 * string filters before the request. The ids come from AppConfig, and key is the caller's.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyQuestionMapContract;
import com.ixlavia.study.mvp.model.api.QuestionListService;
import com.ixlavia.study.mvp.model.bean.StudyQuestionGsonBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

public class StudySolveQuestionItemModel extends BaseModel implements StudyQuestionMapContract.Model {
    Gson gson;
    Application application;

    public StudySolveQuestionItemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyQuestionGsonBean>> loadQuestions(int type, String key) {
        // type 2 filters read questions, type 3 unanswered ones, anything else applies no filter
        String isRead;
        // Both filters start unassigned and each branch sets both, so at most one of them is
        // non-null when the request is built.
        String notReply;
        if (type == 2) {
            isRead = "READLY";
            notReply = null;
        } else if (type == 3) {
            isRead = null;
            notReply = "yes";
        } else {
            isRead = null;
            notReply = null;
        }
        // For example, type 3 sends isRead as null and notReply as "yes"; the fixed "10" always
        // goes last, after key.
        return mRepositoryManager.obtainRetrofitService(QuestionListService.class).getQuestionsList(AppConfig.termCourseId,
                AppConfig.classId, AppConfig.userId, isRead, notReply, key, "10");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
