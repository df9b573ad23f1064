package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @desc: 绑定手机号码service
 */

public interface BindPhoneService {

    /**
     * 短信验证码
     */
    @FormUrlEncoded
    @POST("http://accounts.campus.example/v1/sms/sentsms")
    Observable<HostSignBean> sendSms(@Field("phone") String phone, @Field("is_beijing") String is_beijing,
                                     @Header("did") String did, @Header("apptype") String apptype, @Header("version") String version,
                                     @Header("time") String time, @Header("sign") String sign);

    /**
     * 绑定手机号
     */
    @FormUrlEncoded
    @POST("/api/v1/user/bindphone")
    Observable<HostBaseBean> bindPhone(@Field("uid") String uid, @Field("phone") String phone, @Field("code") String code);
}
