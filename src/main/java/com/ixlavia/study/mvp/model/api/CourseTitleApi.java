/*
 * Declares one Retrofit form POST that loads course title data for one course as a list.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyCourseDataBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CourseTitleApi {
    /**
     * COURSE_ID is the only field sent; no user, class or term course is given.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/loadTitle.do")
    Observable<List<StudyCourseDataBean>> getCourseTitles(
            @Field("formMap.COURSE_ID") String courseId
    );
}
