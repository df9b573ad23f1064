/*
 * Declares one Retrofit GET to the campus-app roll confirm endpoint for a studentId, with the
 * response parsed into a CheckConfirmBean.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollConfirmApi {
    /**
     * 学籍信息确认
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/roll/confirm")
    Observable<CheckConfirmBean> getRollConfirm(@Query("studentId") String studentId);
}
