/*
 * Declares one Retrofit form POST that submits a student's basic roll fields to the campus-app
 * updateBaseInfo endpoint and returns a StateSbmitInfoBean. ExamEducationApi posts its
 * prior-education fields to the same URL.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Parameter names equal the wire names, so lxdh is sent as lxdh and scCoAddr as scCoAddr. All
 * eight are Strings in positional order, and a null one is left out of the form.
 */
public interface RollBaseInfoUpdateApi {
    /**
     * 提交基本信息
     * @param studentId
     * @param lxdh
     * @param dzxx
     * @param txdz
     * @param yzbm
     * @param scCo
     * @param scCoAddr
     * @param jobPost
     * @return
     */
    @FormUrlEncoded
    @POST("http://campus-app.example/api/roll/updateBaseInfo")
    Observable<StateSbmitInfoBean> updateBaseInfo(@Field("studentId") String studentId,
                                                  @Field("lxdh") String lxdh,
                                                  @Field("dzxx") String dzxx,
                                                  @Field("txdz") String txdz,
                                                  @Field("yzbm") String yzbm,
                                                  @Field("scCo") String scCo,
                                                  @Field("scCoAddr") String scCoAddr,
                                                  @Field("jobPost") String jobPost);
}
