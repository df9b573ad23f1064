/*
 * Declares one Retrofit endpoint. It posts a form of course, class, user, activity and task
 * identifiers and receives the activity introduction as a list of StudyIntroductionBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyIntroductionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ActIntroductionApi {
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/getActMainIntroductionApp.do")
    Observable<List<StudyIntroductionBean>> getActMainIntroduction(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_TYPE") String actType,
            @Field("formMap.FROM_DYNA") String fromDyna
    );
}
