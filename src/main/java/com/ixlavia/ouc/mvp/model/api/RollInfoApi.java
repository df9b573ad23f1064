package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollInfoApi {
    /**
     * 入学基本信息回显
     * @param studentId
     * @return HostStudyBean<RollInfoDataBean>
     */
    @GET("http://campus-app.example/api/roll/getBaseInfo")
    Observable<HostStudyBean<RollInfoDataBean>> getRollBaseInfo(@Query("studentId") String studentId);
}
