/*
 * Pairs a view and model for the coupon list. The model loads everything or filters by eeuid, type
 * and status, both returning CouponGsonBean, and the view takes a CouponBean list or a load error.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CouponBean;
import com.ixlavia.ouc.mvp.model.bean.CouponGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 优惠券列表 Contract
 */
public interface CouponContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showCoupons(List<CouponBean> coupons);
        void showLoadError();
    }

    interface Model extends IModel {
        Observable<CouponGsonBean> loadCoupons();

        Observable<CouponGsonBean> loadCouponsByFilter(String eeuid, String type,String status);
    }
}
