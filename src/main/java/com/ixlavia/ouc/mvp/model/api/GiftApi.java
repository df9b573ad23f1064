/*
 * Declares Retrofit calls for coupons and gifts. getCoupon queries the promo-service host by c, m
 * and phone. submitGift posts a gift claim to the mobile gateway, and getGift fetches a coupon
 * result from the gateway. Both gateway calls take did, apptype, version, time and sign headers
 * from the caller.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface GiftApi {
    /**
     * Uses HTTPS to the promo host, while the gateway calls use plain HTTP. c, m and phone are
     * sent as given, apart from URL encoding.
     */
    @GET("https://promo-service.example/adapi.php")
    Observable<CouponGsonBean> getCoupon(@Query("c") String c,
                                         @Query("m") String m,
                                         @Query("phone") String phone);

    /**
     * is_reg is an int, so 0 is sent as is_reg=0 and cannot be omitted the way a null String field
     * is.
     */
    @FormUrlEncoded
    @POST("http://mobile-gateway.example/app/gift")
    Observable<HostSignBean> submitGift(@Field("uid") String uid,
                                        @Field("phone") String phone,
                                        @Field("name") String name,
                                        @Field("gift") String gift,
                                        @Field("is_reg") int is_reg,
                                        @Header("did") String did,
                                        @Header("apptype") String apptype,
                                        @Header("version") String version,
                                        @Header("time") String time,
                                        @Header("sign") String sign);

    /**
     * 免费领取优惠券接口
     * @param did
     * @param apptype
     * @param version
     * @param time
     * @param sign
     * @return
     */
    @GET("http://mobile-gateway.example/app/getGift")
    Observable<CouponGsonBean> getGift(@Header("did") String did,
                                       @Header("apptype") String apptype,
                                       @Header("version") String version,
                                       @Header("time") String time,
                                       @Header("sign") String sign);
}
