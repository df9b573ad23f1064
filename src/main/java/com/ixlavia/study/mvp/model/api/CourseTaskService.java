/*
 * Declares three Retrofit form POSTs around a course task. Two of them fetch the task's sections
 * and its dynamic activity progress as lists of beans, and the third records a user action on a
 * separate users host. Each method names an absolute URL, so requests go to those hosts whatever
 * base URL the Retrofit instance has, and nothing is sent until the returned Observable is
 * subscribed.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyProgressBean;
import com.ixlavia.study.mvp.model.bean.StudySectionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseTaskService {
    /**
     * Takes the same five fields in the same order as getTaskDynaActs; the response must be a JSON
     * array for the list of StudySectionBean to be decoded.
     */
    @POST("http://course.study.example/app/stutask/getCourseTaskAct.do")
    @FormUrlEncoded
    Observable<List<StudySectionBean>> getCourseTaskAct(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                        @Field("formMap.CLASS_ID") String class_id,
                                                        @Field("formMap.USER_ID") String user_id,
                                                        @Field("formMap.TASK_ID") String task_id,
                                                        @Field("formMap.FROM_DYNA") String from_dyna);

    /**
     * Eleven String fields bound by position, including a session id and an organisation code; the
     * server's reply is passed on as an undecoded String.
     */
    @POST("http://users.study.example/usercontrol/addUserActByAPP.do")
    @FormUrlEncoded
    Observable<String> addUserAct(@Field("formMap.USER_ID") String user_id,
                                  @Field("formMap.ACT_TIME") String act_time,
                                  @Field("formMap.ACT_TYPE") String act_type,
                                  @Field("formMap.REMARKS_ID") String remarks_id,
                                  @Field("formMap.REMARKS_DEC") String remarks_dec,
                                  @Field("formMap.ACT_NAME") String act_name,
                                  @Field("formMap.USER_NAME") String user_name,
                                  @Field("formMap.SESSION_ID") String session_id,
                                  @Field("formMap.ACT_CODE") String act_code,
                                  @Field("formMap.APPLY_ID") String apply_id,
                                  @Field("formMap.ORG") String org);

    @POST("http://course.study.example/app/student/taskdany/getTaskDynaActStuApp.do")
    @FormUrlEncoded
    Observable<List<StudyProgressBean>> getTaskDynaActs(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                        @Field("formMap.CLASS_ID") String class_id,
                                                        @Field("formMap.USER_ID") String user_id,
                                                        @Field("formMap.TASK_ID") String task_id,
                                                        @Field("formMap.FROM_DYNA") String from_dyna);
}
