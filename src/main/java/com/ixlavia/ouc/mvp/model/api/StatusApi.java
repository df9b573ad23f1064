/*
 * Declares one Retrofit GET for a student's status by studentId, at the same campus-app URL and
 * with the same bean type as getStatus in CourseApi.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface StatusApi {
    /**
     * 查询学员状态
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/getStatusByPC")
    Observable<CheckStateGsonBean> getStatus(@Query("studentId") String studentId);
}
