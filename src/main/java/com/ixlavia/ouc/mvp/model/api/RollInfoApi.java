/*
 * Declares one Retrofit GET that loads a student's roll base information from the campus-app host
 * by studentId, wrapped as a BaseDataBean of StateInfoDataBean.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollInfoApi {
    /**
     * 入学基本信息回显
     * @param studentId
     * @return BaseDataBean<StateInfoDataBean>
     */
    @GET("http://campus-app.example/api/roll/getBaseInfo")
    Observable<BaseDataBean<StateInfoDataBean>> getRollBaseInfo(@Query("studentId") String studentId);
}
