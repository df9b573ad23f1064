/*
 * Declares one Retrofit GET to the campus-app host that fetches a student's certificate
 * information by the studentId query and returns it as a SignPhotoBean Observable.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CertificateApi {
    /**
     * 获取证件信息
     * @param studentId
     * @return
     */
    @GET("http://campus-app.example/api/roll/getCertificateInfo")
    Observable<SignPhotoBean> getCertificateInfo(@Query("studentId") String studentId);
}
