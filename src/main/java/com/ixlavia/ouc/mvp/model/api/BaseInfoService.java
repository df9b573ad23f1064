/*
 * Fetches a student's base information with one GET, passing the student id as the studentId query
 * parameter.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.StateInfoGsonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BaseInfoService {
    @GET("http://learning.campus.example/api/roll/getBaseInfo")
    Observable<StateInfoGsonBean> getBaseInfo(@Query("studentId") String sid);
}
