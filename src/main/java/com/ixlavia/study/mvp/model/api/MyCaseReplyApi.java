/*
 * Declares one Retrofit form POST that loads the given user's reply for one case as a
 * StudyMyCaseAnalysisGsonBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MyCaseReplyApi {
    /**
     * Its nine fields and their order, CASE_ID included, are the same as in the good-reply and
     * student-analysis requests, so one argument set serves all three calls.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/caseAnalysis/student/ajaxMyCaseReply.do")
    Observable<StudyMyCaseAnalysisGsonBean> getMyCaseReply(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.ACT_TYPE_ID") String actTypeId,
            @Field("formMap.CASE_ID") String caseId,
            @Field("formMap.FROM_DYNA") String fromDyna
    );
}
