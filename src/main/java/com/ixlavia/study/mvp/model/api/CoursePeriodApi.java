/*
 * Declares one Retrofit form POST that loads course periods for a term course, class and user.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CoursePeriodApi {
    /**
     * Sends only three identifiers, and the reply is decoded as a single
     * StudyCoursePeriodGsonBean, not a list.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/stuindex/getCoursePeriod.do")
    Observable<StudyCoursePeriodGsonBean> getCoursePeriod(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId
    );
}
