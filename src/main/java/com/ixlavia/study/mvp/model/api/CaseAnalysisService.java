/*
 * Declares a Retrofit call that submits a student's case analysis as a form-encoded POST to an
 * absolute URL, which Retrofit uses in place of any configured base URL.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CaseAnalysisService {
    /**
     * All eleven parameters are Strings bound by position, so swapping two arguments still
     * compiles but sends values under the wrong form keys; the reply body is declared as a String
     * rather than a bean, and the request goes out only when the Observable is subscribed.
     */
    @POST("http://course.study.example/app/caseAnalysis/student/addAnalysis.do")
    @FormUrlEncoded
    Observable<String> addAnalysis(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                   @Field("formMap.CLASS_ID") String class_id,
                                   @Field("formMap.USER_ID") String user_id,
                                   @Field("formMap.COURSE_ID")String course_id,
                                   @Field("formMap.TASK_ID")String task_id,
                                   @Field("formMap.ACT_ID") String act_id,
                                   @Field("formMap.ACT_TYPE_ID") String act_type_id,
                                   @Field("formMap.CASE_ID") String case_id,
                                   @Field("formMap.REPLY_TITLE") String reply_title,
                                   @Field("formMap.REPLY_CONTENT") String reply_content,
                                   @Field("formMap.FROM_DYNA") String from_dyna);
}
