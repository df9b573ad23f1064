/*
 * Loads coupons in two ways through GiftCouponApi. loadCoupons sends only signed device
 * parameters. loadCouponsByFilter asks by student UUID, status and course id, without a signature.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.CouponContract;
import com.ixlavia.ouc.mvp.model.api.GiftCouponApi;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class CardbagModel extends BaseModel implements CouponContract.Model {
    Gson gson;
    Application application;



    public CardbagModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponGsonBean> loadCoupons() {
        // Each call builds its signing inputs anew: did and version come from DeviceUtils.f and
        // DeviceUtils.e, and time comes from NetAutoUtil.getTimestamp.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // The same "android" literal goes into the encrypted text and is also sent as its own
        // parameter, next to did, version and time.
        return mRepositoryManager.obtainRetrofitService(GiftCouponApi.class).getGift(did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<CouponGsonBean> loadCouponsByFilter(String stuNumUuid, String status, String courseId) {
        // The filtered lookup passes all three strings straight through.
        return mRepositoryManager.obtainRetrofitService(GiftCouponApi.class).getCoupon(stuNumUuid,status,courseId);
    }

    /**
     * Clears the two held references after BaseModel's cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
