/*
 * Declares three Retrofit form POSTs for one e-board activity: load its content, post a completion
 * check with point values, and send a board time value. All three share the term course, class,
 * user, course, activity and task identifiers plus FROM_DYNA. The last two return the raw response
 * as a string instead of a bean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyEboardBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface EboardApi {
    /**
     * Returns the board content decoded as a StudyEboardBean. The activity type goes under
     * ACT_TYPE_ID, and ACT_ID comes before TASK_ID.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/eeboard/getEeboardApp.do")
    Observable<StudyEboardBean> getEeboard(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_TYPE_ID") String actTypeId,
            @Field("formMap.FROM_DYNA") String fromDyna);

    /**
     * Sends STU_ACT_PERCENT together with OLD_OVER, NOW_POINT, OLD_POINT and NEED_POINT. Each is a
     * string, so numbers must be formatted before the call. The reply is handed back undecoded.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/eeboard/checkEboardComplete.do")
    Observable<String> checkEboardComplete(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.STU_ACT_PERCENT") String stuActPercent,
            @Field("formMap.OLD_OVER") String oldOver,
            @Field("formMap.NOW_POINT") String nowPoint,
            @Field("formMap.OLD_POINT") String oldPoint,
            @Field("formMap.NEED_POINT") String needPoint,
            @Field("formMap.FROM_DYNA") String fromDyna
    );

    /**
     * Posts a BOARD_TIME value for the activity. Like the completion check, its reply arrives as a
     * plain string.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/eeboard/editBoardTime.do")
    Observable<String> editBoardTime(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.BOARD_TIME") String boardTime,
            @Field("formMap.FROM_DYNA") String fromDyna
    );
}
