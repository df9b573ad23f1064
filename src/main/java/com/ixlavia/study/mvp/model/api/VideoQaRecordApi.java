/*
 * Declares one Retrofit form POST that updates a video question record for one activity and
 * returns the raw response string.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoQaRecordApi {
    /**
     * QA_ID, IS_RIGHT and QA_CONTENT follow TASK_ID and come before FROM_DYNA. Every value, flags
     * included, is passed as a string and form-encoded by Retrofit.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/video/student/updVideoQaRecordApp.do")
    Observable<String> updateVideoQaRecord(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.QA_ID") String qaId,
            @Field("formMap.IS_RIGHT") String isRight,
            @Field("formMap.QA_CONTENT") String qaContent,
            @Field("formMap.FROM_DYNA") String fromDyna
    );
}
