/*
 * Loads coupons through GiftApi and adds submitSign, which sends a gift claim for a resource and
 * address. Unfiltered loading and gift submission each compute their own timestamp and
 * AES-encrypted signature; the filtered lookup sends none. All requests go through services
 * obtained from the repository manager.
 */
package com.ixlavia.ouc.mvp.model;

import android.app.Application;

import com.ixlavia.commonsdk.util.AESCipher;
import com.ixlavia.commonsdk.util.NetAutoUtil;
import com.ixlavia.ouc.mvp.contract.CouponSignContract;
import com.ixlavia.ouc.mvp.model.api.GiftApi;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.utils.DeviceUtils;

public class CardbagTipModel extends BaseModel implements CouponSignContract.Model {
    Gson gson;
    Application application;



    public CardbagTipModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<CouponGsonBean> loadCoupons() {
        // A new timestamp is taken per request, so the signature built below matches the time sent
        // with that same request.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // Unfiltered loading sends only the device fields and their signature, with no student or
        // course data.
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getGift(did,"android",version,time,md5Sign);
    }

    @Override
    public Observable<CouponGsonBean> loadCouponsByFilter(String stuNumUuid, String status, String courseId) {
        // No signature is attached; stuNumUuid, status and courseId pass through unchanged.
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).getCoupon(stuNumUuid,status,courseId);
    }

    @Override
    public Observable<HostSignBean> submitSign(String resourceId, String giftId, String stuNumUuid, String addressId, int type) {
        // The signature covers only apptype, did, time and version, not resourceId, giftId,
        // stuNumUuid, addressId or type.
        String did = DeviceUtils.f(application);
        String version = DeviceUtils.e(application);
        String time = NetAutoUtil.getTimestamp();
        //拼接参数后进行AES加密
        String md5Sign = AESCipher.encryptData("apptype=" + "android" + "&did=" + did + "&time=" + time + "&version=" + version, "AES_KEY_16_CHARS");
        // Arguments are positional. The five gift fields come first, with type as an int, followed
        // by did, "android", version, time and the signature.
        return mRepositoryManager.obtainRetrofitService(GiftApi.class).submitGift(resourceId,giftId,stuNumUuid,addressId,type,did,"android",version,time,md5Sign);
    }

    /**
     * Drops the Gson and Application references after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.gson = null;
        this.application = null;
    }
}
