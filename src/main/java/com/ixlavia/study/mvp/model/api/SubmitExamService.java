/*
 * Declares a Retrofit form POST that submits a student's test answers and decodes the server's
 * result as a StudyExamSubmitAnsResultBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SubmitExamService {

    /**
     * QASTORE_IDS and STUANSWEROBJ each go as a single String field, so any structure in them must
     * be serialised by the caller first. The key testUserId is camel-case beside upper-case keys
     * and must be kept exactly as written.
     */
    @POST("http://course.study.example/app/student/test/submitTestCustomizeApp.do")
    @FormUrlEncoded
    Observable<StudyExamSubmitAnsResultBean>  submitTest(
            @Field("formMap.TERMCOURSE_ID") String termcourse_id,
            @Field("formMap.CLASS_ID") String class_id,
            @Field("formMap.USER_ID") String user_id,
            @Field("formMap.COURSE_ID") String course_id,
            @Field("formMap.TASK_ID") String task_id,
            @Field("formMap.testUserId") String testUserId,
            @Field("formMap.FROM_DYNA") String from_dyna,
            @Field("formMap.QASTORE_IDS") String qastore_ids,
            @Field("formMap.STUANSWEROBJ") String stuanswerobj,
            @Field("formMap.TEST_ID") String test_id);
}
