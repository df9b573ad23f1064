/*
 * Declares one Retrofit GET to the campus-app roll again endpoint for a studentId, with the
 * response parsed into an InfoSubmitAgainBean.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface RollAgainApi {
    /**
     * 学籍信息重新提交
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/roll/again")
    Observable<InfoSubmitAgainBean> getRollAgain(@Query("studentId") String studentId);
}
