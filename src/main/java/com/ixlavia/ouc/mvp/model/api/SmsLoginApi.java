/*
 * Declares code and WeChat login against the mobile gateway. sendSms requests a login code for a
 * phone, loginByCode then posts the phone with that code, and loginByWechat posts an openId
 * instead. Both login calls return a HostSignBean wrapping UserHostBean. Each method also sends
 * did, apptype, version, time and sign as caller-supplied headers, and the login calls add a gsign
 * form field.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * In loginByCode and loginByWechat, the parameter named logintype fills the apptype header, so
 * whatever is passed there is sent as apptype. sendSms sends is_beijing as a String field and
 * shares its URL and signature with RegisterApi.sendSms. Retrofit omits a null field or header
 * argument, so a null gsign produces a form without gsign rather than an error.
 */
public interface SmsLoginApi {
    /**
     * 发送登陆模块验证码
     * @param phone
     * @param is_beijing
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/v1/sms/sentsms")
    Observable<HostSignBean> sendSms(@Field("phone") String phone,
                                     @Field("is_beijing") String is_beijing,
                                     @Header("did") String did,
                                     @Header("apptype") String apptype,
                                     @Header("version") String version,
                                     @Header("time") String time,
                                     @Header("sign") String sign);

    /**
     * 使用验证码登陆接口
     * @param phone
     * @param code
     * @param gsign
     * @param did
     * @param logintype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/api/app.phone/index")
    Observable<HostSignBean<UserHostBean>> loginByCode(@Field("phone") String phone,
                                                       @Field("code") String code,
                                                       @Field("gsign") String gsign,
                                                       @Header("did") String did,
                                                       @Header("apptype") String logintype,
                                                       @Header("version") String version,
                                                       @Header("time") String time,
                                                       @Header("sign") String sign);

    /**
     * 使用微信登陆接口
     * @param openId
     * @param gsign
     * @param did
     * @param logintype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/api/app.phone/wxLogin")
    Observable<HostSignBean<UserHostBean>> loginByWechat(@Field("openId") String openId,
                                                       @Field("gsign") String gsign,
                                                       @Header("did") String did,
                                                       @Header("apptype") String logintype,
                                                       @Header("version") String version,
                                                       @Header("time") String time,
                                                       @Header("sign") String sign);
}
