package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressCityBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Cities come keyed by String, and the view receives the same Map type that the loadCities payload
 * holds.
 */
public interface CityAddressContract {
    interface CityAddressView extends IView {
        /**
         * 展示[城市地址]
         *
         * @param data 城市列表
         */
        void showCities(Map<String, LearnAddressCityBean> data);

        void onAddressSaved();
    }

    /**
     * saveAddressShort and saveAddressFull take the same seven leading arguments. Only the full
     * form adds the address id, as the last argument.
     */
    interface CityAddressModel extends IModel {
        /**
         * 加载城市地址
         *
         * @param provinceId 省份id号
         */
        Observable<LearnHostBaseBean<Map<String, LearnAddressCityBean>>> loadCities(String provinceId);

        /**
         * 保存收货地址 [详细信息]
         *
         * @param userId   用户id号
         * @param name     收件人
         * @param tel      手机号
         * @param province 省份
         * @param city     城市
         * @param area     区县
         * @param address  详细地址
         */
        Observable<LearnHostBaseBean> saveAddressShort(String userId, String name, String tel, String province, String city, String area, String address);

        /**
         * 保存收货地址 [全部信息]
         *
         * @param userId   用户id号
         * @param name     收件人
         * @param tel      手机号
         * @param province 省份
         * @param city     城市
         * @param area     区县
         * @param address  详细地址
         * @param id       地址id号
         */
        Observable<LearnHostBaseBean> saveAddressFull(String userId, String name, String tel, String province, String city, String area, String address, String id);
    }
}
