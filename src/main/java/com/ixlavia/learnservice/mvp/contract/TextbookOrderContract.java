/*
 * Declares the textbook order contract: the model loads a user's orders and cancels one by order
 * number. The view shows the order list, errors and cancel messages, and takes a no-data refresh
 * request.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookMyOrderBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnTextbookOrderBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface TextbookOrderContract {
    interface TextbookOrderView extends IView {

        void showOrders(List<LearnTextbookOrderBean> dataBeanList);

        void showError(String msg);

        void refreshData();

        void showCancelResult(String msg);
    }

    interface TextbookOrderModel extends IModel {
        /**
         * Returns LearnTextbookMyOrderBean, while showOrders takes a List of
         * LearnTextbookOrderBean, so the list is taken from that bean first.
         */
        Observable<LearnHostBaseBean<LearnTextbookMyOrderBean>> loadMyOrders(String userId);

        /**
         * 取消订单
         *
         * @param userId  用户id号
         * @param orderNo 订单号
         */
        Observable<LearnHostBaseBean<Object>> cancelOrder(String userId, String orderNo);
    }
}
