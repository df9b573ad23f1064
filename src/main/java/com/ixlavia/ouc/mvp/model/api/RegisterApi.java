/*
 * Declares registration calls. register posts phone, password, code and sid to a relative path
 * under the Retrofit base URL. sendSms requests a registration code from the mobile gateway with
 * caller-supplied did, apptype, version, time and sign headers.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.POST;

	public interface RegisterApi {
	
		/**
		 * register carries no headers and returns HostBaseBean. sendSms differs: its HostSignBean
		 * result and header set match the sendSms in SmsLoginApi at the same URL.
		 */
		@FormUrlEncoded
		@POST("/api/register")
		Observable<HostBaseBean<RegisterBean>> register(@Field("phone") String phone,
		                                                @Field("password") String password,
		                                                @Field("code") String code,
		                                                @Field("sid") String sid);

		/**
		 * 发送注册验证码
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
	}
