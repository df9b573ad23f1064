/*
 * Declares a Retrofit form POST that fetches a test's question list for one activity and returns
 * the reply as a String.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QastoreListAltService {
    /**
     * Uses the same URL, field keys and parameter order as QastoreListService.getQastoreList, so
     * either interface produces an identical request for the same arguments.
     */
    @POST("http://course.study.example/app/student/test/getQastoreList.do")
    @FormUrlEncoded
    Observable<String> getQastoreList(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                 @Field("formMap.CLASS_ID") String class_id,
                                 @Field("formMap.USER_ID") String user_id,
                                 @Field("formMap.COURSE_ID") String course_id,
                                 @Field("formMap.ACT_ID") String act_id,
                                 @Field("formMap.TASK_ID") String task_id,
                                 @Field("formMap.DO_AGAIN") String do_again,
                                 @Field("formMap.FROM_DYNA") String from_dyna);
}
