/*
 * Declares the Retrofit endpoints for live lessons, each returning an RxJava Observable that sends
 * its HTTP request only when subscribed. Every path is an absolute URL, so Retrofit ignores the
 * client's base URL, and the calls reach two different hosts. The first three calls answer with
 * LiveHostBaseBean envelopes judged by msgCode. The two tutoring calls answer with flat beans
 * judged by their RESULT string, so callers must use each result type's own isSuccess.
 */
package com.ixlavia.live.mvp.model.api;

import com.ixlavia.live.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.live.mvp.model.bean.LiveDetailBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoAllBean;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberAllBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface LiveService {
    //直播列表
    @GET("http://learning.example/api/course/queryLiveVideoList")
    Observable<LiveHostBaseBean<LiveActionDataBean>> getLiveVideoList(
            @Query("studentId") String studentid, @Query("pageNumber") int pagenumber,
            @Query("pageSize") int pagesize);

    //获取直播详情
    @GET("http://learning.example/api/course/queryLiveVideoInfo")
    Observable<LiveHostBaseBean<LiveDetailBean>> getLiveVideoInfo(@Query("studentId") String studentid,
                                                                     @Query("id") String id);

    //保存直播历史记录
    @FormUrlEncoded
    @POST("http://learning.example/api/course/saveLiveVedioRecord")
    Observable<LiveHostBaseBean> saveLiveVideoRecord(@Field("studentId") String studentId,
                                                     @Field("id") String id,
                                                     @Field("client") String client,
                                                     @Field("type") String type);

    //获取当前在线用户列表
    @FormUrlEncoded
    @POST("http://tutoring.example/app/live/student/participateMems.do")
    Observable<LiveStudyNumberAllBean> getParticipateMembers(
            @Field("formMap.TERMCOURSE_ID") String termCourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.ONLINETUTOR_ID") String onLineTutorId,
            @Field("formMap.FROM_DYNA") String fromDyna
    );

    //直播房间基本信息获取
    @FormUrlEncoded
    @POST("http://tutoring.example/app/live/student/getTutorList.do")
    Observable<LiveStateInfoAllBean> getTutorList(
            @Field("formMap.TERMCOURSE_ID") String termCourseId,
            @Field("formMap.CLASS_ID") String classId,
            @Field("formMap.USER_ID") String userId,
            @Field("formMap.CHILD_QUERYTYPE") String queryChildType,
            @Field("formMap.QUERYTYPE") String queryType,
            @Field("formMap.FROM_DYNA") String fromDyna,
            @Field("formMap.CURRENTPAGE") String currentPage,
            @Field("formMap.NOMALCOUNT") String normalCount
    );


}
