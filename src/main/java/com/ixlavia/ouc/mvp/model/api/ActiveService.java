/*
 * Declares the Retrofit endpoints for campus activities, each returning an RxJava Observable that
 * performs its request when subscribed. Every path is an absolute URL, which Retrofit uses in
 * place of the configured base URL. The list and detail lookups send query parameters, and
 * getActiveList pages with pageSize and pageNumber. The three POST calls send a JSON body with
 * explicit JSON Content-Type and Accept headers.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * @desc: 活动service
 */

public interface ActiveService {

    /**
     * 获取活动列表
     */
    @GET("http://learning.campus.example/message/activity/list")
    Observable<ActiveBean> getActiveList(@Query("studentId") String studentID, @Query("date") String startDate,
                                         @Query("pageSize") int pageSize, @Query("pageNumber") int pageNumber);

    /**
     * 获取活动对象
     */
    @GET("http://learning.campus.example/message/activity/detail")
    Observable<ActiveDetailBean> getActiveDetail(@Query("msgId") String msgId, @Query("IMId") String imId, @Query("type") int queryType);

    /**
     * 加入或退出群
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://learning.campus.example/message/joinGroupOrNot")
    Observable<ActiveJoinGroupBean> joinGroupOrNot(@Body ActiveJoinGroupBody body);

    /**
     * Reports an activity as finished by posting the same ActiveDetailBody type that joinLiveGroup
     * uses, serialized to JSON by the registered converter.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://learning.campus.example/message/activity/finish")
    Observable<ActiveFinishBean> finishActive(@Body ActiveDetailBody body);

    /**
     * 加入群
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("http://learning.campus.example/message/live/group")
    Observable<ActiveJoinGroupBean> joinLiveGroup(@Body ActiveDetailBody body);
}
