/*
 * Declares Retrofit form POSTs that read the replies to one question subject and post a new reply
 * to it.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyQuestionCommentBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface QuestionReplyService {
    @FormUrlEncoded
    @POST("http://course.study.example/app/student/questions/getReplayApp.do")
    Observable<String> getReplay(@Field("formMap.SUBJECT_ID") String subject_id);

    /**
     * Unlike getReplay, which hands back a raw String, this call decodes its response as a list of
     * StudyQuestionCommentBean, so the server must answer with a JSON array.
     */
    @POST("http://course.study.example/app/student/questions/replyQuestion.do")
    @FormUrlEncoded
    Observable<List<StudyQuestionCommentBean>> replyQuestion(@Field("formMap.SUBJECT_ID") String subject_id,
                                                             @Field("formMap.REPLY_CONTENT") String reply_content,
                                                             @Field("formMap.PARENT_ID") String parent_id,
                                                             @Field("formMap.USER_ID") String user_id);
}
