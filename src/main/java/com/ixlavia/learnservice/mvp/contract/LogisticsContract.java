/*
 * Declares the shipment tracking contract: the model loads logistics data for a user and an order
 * id, and the view shows that data or a load error.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderLogisticsDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LogisticsContract {
    interface LogisticsView extends IView {
        /**
         * 展示[物流信息]
         *
         * @param data 物流信息
         */
        void showLogistics(LearnOrderLogisticsDataBean data);

        /**
         * No error text reaches the view here.
         */
        void showLoadError();
    }

    interface LogisticsModel extends IModel {
        /**
         * 加载物流信息
         *
         * @param userId 用户id号
         * @param id     订单id号
         */
        Observable<LearnHostBaseBean<LearnOrderLogisticsDataBean>> loadLogistics(String userId, String id);
    }
}
