/*
 * Declares Retrofit calls for a student's activity pop-up frame and activity boxes.
 * getMessageFrame fetches a frame for a location and markMessageRead reports it read.
 * getActivityContents loads box content, and two variants post a login log. Frame calls go to the
 * campus-app host and activity-box calls to the events-hub host, each by absolute URL, so the
 * Retrofit base URL is bypassed. Results are Observables, so nothing is sent until a subscriber
 * attaches.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.ActiveBoxBaseBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDialogBean;
import com.ixlavia.ouc.mvp.model.bean.BoxWrapperBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Parameter names differ from wire names: userId travels as studentId or messageUserId,
 * loginSystem as triggerSystem, platform as triggerPlatform and contentId as actiContentId.
 * markMessageRead reads its response as a String rather than a bean.
 */
public interface ActivityApi {

    /**
     * 浮层活动
     * @param userId
     * @param locate 浮层标记
     * @return
     */
    @GET("http://campus-app.example/message/frame")
    Observable<ActiveDialogBean> getMessageFrame(@Query("studentId") String userId,
                                                 @Query("location") String locate);

    /**
     * 标记活动已阅读接口
     * @param userId
     * @return
     */
    @FormUrlEncoded
    @POST("http://campus-app.example/message/frame/read")
    Observable<String> markMessageRead(@Field("messageUserId") String userId);

    /**
     * 获取学员活动相关信息
     * @param loginSystem
     * @param platform
     * @param atid
     * @param studentId
     * @return BoxWrapperBean
     */
    @FormUrlEncoded
    @POST("http://events-hub.example/activityContents")
    Observable<ActiveBoxBaseBean<BoxWrapperBean>> getActivityContents(@Field("triggerSystem") String loginSystem,
                                                                      @Field("triggerPlatform") String platform,
                                                                      @Field("atid") String atid,
                                                                      @Field("studentId") String studentId);

    /**
     * 记录指定活动登陆log
     * @return
     */
    @FormUrlEncoded
    @POST("http://events-hub.example/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> recordLoginLog(@Field("atid") String atid,
                                                 @Field("studentId") String studentId,
                                                 @Field("systemMark") String systemMark,
                                                 @Field("platform") String platform,
                                                 @Field("actiContentId") String contentId);


    /**
     * Posts to the same recordUserLoginLogs URL as recordLoginLog but sends userName and major
     * instead of systemMark, platform and actiContentId. Retrofit leaves out any field whose
     * argument is null.
     */
    @FormUrlEncoded
    @POST("http://events-hub.example/recordUserLoginLogs")
    Observable<ActiveBoxBaseBean> recordLoginLogWithUser(@Field("atid") String atid,
                                                         @Field("studentId") String studentId,
                                                         @Field("userName") String userName,
                                                         @Field("major") String major);

}
