/*
 * Declares a Retrofit form POST that fetches a student's knowledge study schedule, identified only
 * by term course, class and user, and decodes the reply as a list of StudySituationBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudySituationBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface KnowledgeScheduleService {
    @POST("http://course.study.example/app/student/course/studyKnowledgeSchedule.do")
    @FormUrlEncoded
    Observable<List<StudySituationBean>> studyKnowledgeSchedule(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                                @Field("formMap.CLASS_ID") String class_id,
                                                                @Field("formMap.USER_ID") String user_id);

}
