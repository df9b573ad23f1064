/*
 * Pairs a view and model for sign-in codes. The model loads codes, either unfiltered or by user,
 * source and state, and submits a sign with a code, a sign type and an int check type. The
 * submission returns HostSignBean; the view can show the list and sign success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 签到码列表 Contract
 */
public interface CouponSignContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showCoupons(List<CouponBean> coupons);
        void showSignSuccess();
    }

    interface Model extends IModel {
        Observable<CouponGsonBean> loadCoupons();

        Observable<HostSignBean> submitSign(String hostId,String userId,String signCode,String signType,int checkType);

        Observable<CouponGsonBean> loadCouponsByFilter(String userId,String source,String state);
    }
}
