/*
 * Model for taking an exam. submitExamAnswers URL-encodes the answer text and posts it, with
 * question ids and score values, to WorkSubmitApi.submitWork. submitAutoResult turns a list of
 * self-ratings into form fields for WorkSubmitApi.doCheckStuWork. Both add the AppConfig session
 * values and FROM_DYNA and return an Observable that has not yet been subscribed. The injected
 * Application serves only as the context for the toast in submitAutoResult.
 */
package com.ixlavia.study.mvp.model;

import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.ixlavia.study.app.AppConfig;
import com.ixlavia.study.mvp.contract.StudyExamDoContract;
import com.ixlavia.study.mvp.model.api.WorkSubmitApi;
import com.ixlavia.study.mvp.model.bean.StudyAutoResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class StudyExamDoModel extends BaseModel implements StudyExamDoContract.Model {
    @Inject
    Gson gson;
    @Inject
    Application application;

    @Inject
    public StudyExamDoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<List<StudyExamSubmitAnsResultBean>> submitExamAnswers(String actId, String taskId, String doAgain, String workUserId, String qaIdsStr, String qualified, String isSon, String workType, String doAgainWorkUserId, String workPoint, String allWorkPoint, String answer) {
       // Starts as the raw answer, so the unencoded text is sent if encoding throws; with UTF-8
       // this does not happen on a Java platform.
       String answer_=answer;
        try {
            answer_= URLEncoder.encode(answer,"utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // actId goes last here, although it is the method's first parameter; positions follow
        // submitWork, not this signature.
        return mRepositoryManager.obtainRetrofitService(WorkSubmitApi.class)
                .submitWork(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId, AppConfig.courseId, taskId
                        , doAgain, AppConfig.FROM_DYNA, workUserId, qaIdsStr
                        , qualified, isSon, workType, doAgainWorkUserId, workPoint, allWorkPoint, answer_, actId);
    }

    @Override
    public Observable<List<StudyAutoResultBean>> submitAutoResult(String userId, String selfscore, String result, String haushaltsUsers, String resultText, List<StudyRatingBean> answerList, String bbsFlag) {
        // A null or empty rating list shows a short toast and returns null instead of an
        // Observable, so no request is built and the caller gets nothing to subscribe to.
        if(answerList==null||answerList.size()==0){
            Toast.makeText(this.application, "请先对需要自评的题目评分", Toast.LENGTH_SHORT).show();
            return null;
        }
        // Each rating becomes one form field named formMap.RESULT_ plus its topic id; for example,
        // topic "12" rated "4" gives formMap.RESULT_12=4.
        Map<String,String> answer=new HashMap<>();
        for(StudyRatingBean bean :answerList){
            // Ratings without a topic id are skipped, because the field name would have no id; a
            // repeated topic id overwrites the earlier entry in the map.
            if(TextUtils.isEmpty(bean.getTopicId()))continue;
            // A missing or empty rating is sent as "0", so every topic that has an id still gets a
            // value.
            if(!TextUtils.isEmpty(bean.getRating())){
                answer.put("formMap.RESULT_"+bean.getTopicId(),bean.getRating());
            }else{
                answer.put("formMap.RESULT_"+bean.getTopicId(),"0");
            }
        }
        // The literal TO_ZIPING is sent in the slot after haushaltsUsers, and the rating map sits
        // between resultText and FROM_DYNA.
        return mRepositoryManager.obtainRetrofitService(WorkSubmitApi.class)
                .doCheckStuWork(AppConfig.termCourseId, AppConfig.classId, AppConfig.userId,
                        AppConfig.courseId, userId, selfscore, result, haushaltsUsers, "TO_ZIPING", resultText, answer, AppConfig.FROM_DYNA, bbsFlag);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
