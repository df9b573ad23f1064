/*
 * Declares two Retrofit form POSTs for a task's comment area: one reads a page of comments and the
 * other posts a reply. Both send the term course, class, user, task and FROM_DYNA fields, with no
 * course or activity id.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyCourseCommentBean;
import com.ixlavia.study.mvp.model.bean.StudyCourseCommentSubBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface TaskCommentApi {
    /**
     * CURRENTPAGE selects which page of comments to return. The caller must format it as a string.
     * The result is one StudyCourseCommentBean.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/taskdany/getTaskCommentStuApp.do")
    Observable<StudyCourseCommentBean> getTaskComment(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.FROM_DYNA") String fromDyna,
            @Field("formMap.CURRENTPAGE") String currentpage
    );

    /**
     * Posts INTERFLOW_CONTENT as the reply text, which Retrofit form-encodes. The reply is decoded
     * as a StudyCourseCommentSubBean rather than the page bean.
     */
    @FormUrlEncoded
    @POST("http://lessons.example/app/student/taskdany/addTaskCommentReplyStuApp.do")
    Observable<StudyCourseCommentSubBean> addTaskCommentReply(
            @Field("formMap.TERMCOURSE_ID") String termcourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.TASK_ID") String taskId,
            @Field("formMap.FROM_DYNA") String fromDyna,
            @Field("formMap.INTERFLOW_CONTENT") String interflowContent
    );
}
