/*
 * Sends a student's edited base information to the server as one form-encoded POST to an absolute
 * URL.
 */
package com.ixlavia.ouc.mvp.model.api;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface BaseInfoUpdateService {
    /**
     * Each argument becomes a form field under the key shown, for example stuid is sent as
     * studentId. A null argument leaves its field out of the body, because Retrofit skips null
     * field values.
     */
    @FormUrlEncoded
    @POST("http://learning.campus.example/api/roll/updateBaseInfo")
    Observable<String> updateBaseInfo(@Field("studentId") String stuid,
                                      @Field("nativeplace") String nativeplace,
                                      @Field("mzm") String mzm,
                                      @Field("politicsstatus") String politicsstatus,
                                      @Field("hyzkm") String hyzkm,
                                      @Field("hkxzm") String hkxzm,
                                      @Field("csrq") String csrq,
                                      @Field("isonjob") String isonjob,
                                      @Field("hkszd") String hkszd);
}
