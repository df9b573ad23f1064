/*
 * Declares one Retrofit GET to the campus-app host that fetches the live list for the IMId query
 * value as a LiveActiveBean.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.LiveActiveBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface LiveListApi {

    /**
     * 获取直播列表
     * @return
     */
    @GET("http://campus-app.example/message/live/list")
    Observable<LiveActiveBean> getLiveList(@Query("IMId") String IMId);

}
