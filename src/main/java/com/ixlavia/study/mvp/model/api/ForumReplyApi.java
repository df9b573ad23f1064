/*
 * Declares one Retrofit form POST that adds a reply to a forum and returns the raw response
 * string.
 */
package com.ixlavia.study.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ForumReplyApi {
    /**
     * Besides the usual identifiers, it sends FORUM_ID, FORUM_CONTENT and PARENT_ID, four count
     * values, NEED_TYPE_CODE, NEED_POINT and USER_NAME, all as strings. Retrofit form-encodes each
     * value, so the reply text may contain spaces and symbols without manual escaping.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/forum/student/addFourmReply.do")
    Observable<String> addForumReply(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.COURSE_ID") String courseId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.ACT_ID") String actId,
            @Field("formMap.FORUM_ID") String forumId,
            @Field("formMap.FORUM_CONTENT") String forumContent,
            @Field("formMap.PARENT_ID") String parentId,
            @Field("formMap.MAIN_COUNT") String mainCount,
            @Field("formMap.LAYER_COUNT") String layerCount,
            @Field("formMap.MY_COUNT") String myCount,
            @Field("formMap.MY_REPLAY_COUNT") String myReplayCount,
            @Field("formMap.NEED_TYPE_CODE") String needTypeCode,
            @Field("formMap.NEED_POINT") String needPoint,
            @Field("formMap.USER_NAME") String userName
    );
}
