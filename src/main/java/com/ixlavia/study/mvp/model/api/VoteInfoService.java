/*
 * Declares a Retrofit form POST that loads a vote's content for a student as a list of
 * StudyQuestionNairesBean.
 */
package com.ixlavia.study.mvp.model.api;

import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface VoteInfoService {
    /**
     * Uses the same URL, keys and argument order as VoteService.goVoteInfo. VOTE_ID sits after
     * TASK_ID and before ACT_TYPE, and every argument is a String, so misordered values compile
     * and are sent under the wrong keys.
     */
    @POST("http://course.study.example/app/vote/student/goVoteInfo.do")
    @FormUrlEncoded
    Observable<List<StudyQuestionNairesBean>> goVoteInfo(@Field("formMap.TERMCOURSE_ID") String termcourse_id,
                                                         @Field("formMap.CLASS_ID") String class_id,
                                                         @Field("formMap.USER_ID") String user_id,
                                                         @Field("formMap.COURSE_ID") String course_id,
                                                         @Field("formMap.ACT_ID") String act_id,
                                                         @Field("formMap.TASK_ID") String task_id,
                                                         @Field("formMap.VOTE_ID") String vote_id,
                                                         @Field("formMap.ACT_TYPE") String act_type,
                                                         @Field("formMap.FROM_DYNA") String from_dyna);
}
