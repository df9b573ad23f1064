package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * @desc: 账号service
 */

public interface AccountService {

    /**
     * 发送短信获取验证码
     */
    @FormUrlEncoded
    @POST("http://accounts.campus.example/v1/sms/sentsms")
    Observable<HostSignBean> sendSms(@Field("phone") String phone, @Field("is_beijing") String isBeiJing,
                                     @Header("did") String did, @Header("apptype") String apptype, @Header("version") String version,
                                     @Header("time") String time, @Header("sign") String sign);

    /**
     * 绑定手机号码
     */
    @FormUrlEncoded
    @POST("http://accounts.campus.example/api/app.phone/wxBindPhone")
    Observable<HostSignBean<UserHostBean>> bindWechatPhone(@Field("phone") String phone, @Field("openId") String openId, @Field("gsign") String gsign, @Field("code") String code,
                                                           @Header("did") String did, @Header("apptype") String apptype, @Header("version") String version,
                                                           @Header("time") String time, @Header("sign") String sign);

}
