/*
 * Model that submits a practice test. submitExam URL-encodes the answer text as UTF-8 and posts it
 * with the question ids to SubmitExamService.submitTest. It returns the response parsed into
 * StudyExamSubmitAnsResultBean. The AppConfig session values and FROM_DYNA are added when the call
 * is built.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyExamSubmitContract;
import com.ixlavia.study.mvp.model.api.SubmitExamService;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.inject.Inject;

public class StudyPracticeDoModel extends BaseModel implements StudyExamSubmitContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyPracticeDoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<StudyExamSubmitAnsResultBean> submitExam(String actId, String taskId, String testUserId, String qastoreIds, String answer) {
        // Starts as the raw answer, so the unencoded text is still sent if encoding throws; for
        // example, "A,B C" is normally sent as "A%2CB+C".
        String answer_=answer;
        try {
             answer_= URLEncoder.encode(answer,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // Order here is taskId, testUserId, FROM_DYNA, qastoreIds, the encoded answer, and then
        // actId last.
        return mRepositoryManager.obtainRetrofitService(SubmitExamService.class)
                .submitTest(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, taskId,testUserId,AppConfig.FROM_DYNA,qastoreIds,answer_,actId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
