/*
 * Declares the reset-password flow on relative paths under the Retrofit base URL: sendSms requests
 * a code, then resetPassword posts phone, code, password and npassword as form fields.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * sendSms puts the phone in the URL path, URL-encoded by Retrofit. A null phone makes Retrofit
 * throw instead of building the request.
 */
public interface PasswordApi {

    /**
     * 发送重置密码验证码SMS
     * @param phone
     * @return
     */
    @GET("/api/sms/send/{phone}")
    Observable<HostBaseBean> sendSms(@Path("phone") String phone);

    /**
     * 通过验证码重置密码
     * @param phone
     * @param code
     * @param password
     * @return
     */
    @FormUrlEncoded
    @POST("/slogin/password/reset")
    Observable<HostBaseBean> resetPassword(@Field("phone") String phone,
                                           @Field("code") String code,
                                           @Field("password") String password,
                                           @Field("npassword") String npassword);

}
