/*
 * Asks the app-store server for the newest release.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.VersionBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * @desc: 版本service
 */

public interface VersionService {
    /**
     * Posts appCode and version under the form keys formMap.appcode and formMap.version.
     */
    @FormUrlEncoded
    @POST("http://releases.vendor.example/appstore/getnewapp.do")
    Observable<VersionBean> getNewVersion(@Field("formMap.appcode") String appCode, @Field("formMap.version") String version);
}
