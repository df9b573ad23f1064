/*
 * Declares the same two coupon calls as GiftApi, with identical URLs, parameters and
 * CouponGsonBean result, but without submitGift. getCoupon goes over HTTPS to the promo host with
 * c, m and phone as query values. getGift goes to the gateway with five caller-supplied headers
 * and no body.
 */
package com.ixlavia.ouc.mvp.model.api;

import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

public interface GiftCouponApi {
    @GET("https://promo-service.example/adapi.php")
    Observable<CouponGsonBean> getCoupon(@Query("c") String c,
                                         @Query("m") String m,
                                         @Query("phone") String phone);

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
