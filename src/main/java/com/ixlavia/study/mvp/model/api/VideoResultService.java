/*
 * Declares a Retrofit form POST that fetches a student's result for one video activity as a
 * StudyVideoResultBean. Unlike the other video calls, it sends no TASK_ID: only term course,
 * class, user, course, activity, activity type and FROM_DYNA.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyVideoResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoResultService {

    @POST("http://course.study.example/app/video/student/getVideoResult.do")
    @FormUrlEncoded
    Observable<StudyVideoResultBean> getVideoResult(
            @Field("formMap.TERMCOURSE_ID") String termcourse_id,
            @Field("formMap.CLASS_ID") String class_id,
            @Field("formMap.USER_ID") String user_id,
            @Field("formMap.COURSE_ID") String course_id,
            @Field("formMap.ACT_ID")String act_id,
            @Field("formMap.ACT_TYPE_ID")String act_type_id,
            @Field("formMap.FROM_DYNA")String from_dyna);
}
