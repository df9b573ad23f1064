/*
 * Declares one Retrofit GET to the campus-app host that fetches new activity messages for the
 * studentIMId query value, parsed into a NewActiveBean.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface NewActivityApi {

    /**
     * 获取新活动消息
     * @param studentIMId
     * @return
     */
    @GET("http://campus-app.example/message/activity/newList")
    Observable<NewActiveBean> getNewActivities(@Query("studentIMId") String studentIMId);
}
