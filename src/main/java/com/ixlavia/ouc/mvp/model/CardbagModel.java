package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.api.GiftCouponApi;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

/**
 * Model for the coupon bag. loadCoupons is signed, and loadCouponsByFilter is not.
 */
public class CardbagModel extends BaseModel implements CouponContract.Model {
    com.google.gson.e gson;
    Application application;



    public CardbagModel(com.jess.arms.b.i repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Reads one timestamp and uses it both in the signed string and in the request. The signed
     * text holds only apptype, did, time and version, in that order.
     */
    @Override
    public Observable<CouponGsonBean> loadCoupons() {
        String did = com.jess.arms.c.d.f(application);
        String version = com.jess.arms.c.d.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        return mRepositoryManager.a(GiftCouponApi.class).getGift(did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<CouponGsonBean> loadCouponsByFilter(String stuNumUuid, String status, String courseId) {
        return mRepositoryManager.a(GiftCouponApi.class).getCoupon(stuNumUuid,status,courseId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
