/*
 * Declares one Retrofit form POST that fetches the forum main content and hands back the raw
 * response as a string for the caller to parse.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForumMainApi {
    /**
     * ForumMainListApi posts to this same URL with identical fields in the same order. The two
     * calls differ only in interface and method name.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/forum/student/ajaxForumMain.do")
    Observable<String> getForumMain(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.ACT_TYPE_ID") String actTypeId,
            @Field("formMap.FROM_DYNA") String fromDyna
    );
}
