/*
 * Declares two Retrofit form POSTs for a video activity. One fetches the video's details as a
 * StudyVideoParentInfoBean, and the other reports how much the student has watched and returns the
 * raw reply as a String. Both go to absolute URLs on the course server and send nothing until
 * subscribed.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyVideoParentInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VideoInfoService {
    /**
     * Sends the activity type under ACT_TYPE_ID, whereas VideoQaService and ReadLearnService send
     * it under ACT_TYPE, so the key cannot be copied between these calls.
     */
    @POST("http://course.study.example/app/video/student/getVideoInfoApp.do")
    @FormUrlEncoded
    Observable<StudyVideoParentInfoBean> getVideoInfo(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                         @Field("formMap.CLASS_ID")String class_id,
                                         @Field("formMap.USER_ID")String user_id,
                                         @Field("formMap.COURSE_ID")String course_id,
                                         @Field("formMap.ACT_ID")String act_id,
                                         @Field("formMap.TASK_ID")String task_id,
                                         @Field("formMap.ACT_TYPE_ID")String act_type_id,
                                         @Field("formMap.FROM_DYNA")String from_dyna);

    /**
     * Takes thirteen positional String fields. VIDEO_TIME, STUD_VIDEO_TIME, FINISH_TIME,
     * VIDEO_ALLTIME and NEED_POINT all travel as text, so callers format any numbers themselves.
     * Swapping two of them still compiles, because every parameter shares one type.
     */
    @POST("http://course.study.example/app/video/student/updateStudVideoTime.do")
    @FormUrlEncoded
    Observable<String> updateStudVideoTime(@Field("formMap.TERMCOURSE_ID")String termcourse_id,
                                           @Field("formMap.CLASS_ID")String class_id,
                                           @Field("formMap.USER_ID")String user_id,
                                           @Field("formMap.COURSE_ID")String course_id,
                                           @Field("formMap.ACT_ID")String act_id,
                                           @Field("formMap.TASK_ID")String task_id,
                                           @Field("formMap.NEED_POINT")String need_point,
                                           @Field("formMap.VIDEO_TIME")String video_time,
                                           @Field("formMap.STUD_VIDEO_TIME")String stud_video_time,
                                           @Field("formMap.FINISH_TIME")String finish_time,
                                           @Field("formMap.VIDEO_USER_ID")String video_user_id,
                                           @Field("formMap.VIDEO_ALLTIME")String video_alltime,
                                           @Field("formMap.FROM_DYNA")String from_dyna);
}
