/*
 * Declares the address screen's MVP pair: AddressView shows a delivery address and messages, and
 * AddressModel exposes address lookups and saves as RxJava Observables wrapped in
 * LearnHostBaseBean.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddressContract {
    interface AddressView extends IView {
        /**
         * 展示收货地址信息
         *
         * @param data 收货地址
         */
        void showAddress(LearnAddressGsonBean data);
        /**
         * 展示[提示信息]
         *
         * @param msg 提示信息
         */
        void showError(String msg);

        /**
         * Carries no data, unlike showAddress, so the implementer decides how to refresh the list.
         */
        void reloadAddressList();

        void reloadAndNotifyAddressChange();
    }

    interface AddressModel extends IModel {
        /**
         * 加载提交地址
         *
         * @param userId 用户id号
         */
        Observable<LearnHostBaseBean<LearnAddressGsonBean>> loadAddress(String userId);

        /**
         * The response wrapper is a raw type here, so the caller gets no typed payload, only the
         * wrapper itself.
         */
        Observable<LearnHostBaseBean> saveAddress(String id, String address);

        /**
         * 加载省份地址
         *
         * @param parentId 上一级地址id号
         * @param level    级别
         */
        Observable<LearnHostBaseBean> loadAddressByParent(String parentId, String level);
    }
}
