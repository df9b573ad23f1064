/*
 * Declares a Retrofit form POST that lists shared course resources for a class and user, with
 * RES_NAME sent alongside the ids. The reply is decoded as a single StudyShareResoureGsonBean
 * rather than a list.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyShareResoureGsonBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ResourceListService {

    @POST("http://course.study.example/app/student/getResoureList.do")
    @FormUrlEncoded
    Observable<StudyShareResoureGsonBean>  getResoureList(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                          @Field("formMap.CLASS_ID") String class_id,
                                                          @Field("formMap.USER_ID") String user_id,
                                                          @Field("formMap.RES_NAME") String res_name);
}
