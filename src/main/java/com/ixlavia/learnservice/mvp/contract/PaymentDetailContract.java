/*
 * Declares the payment-detail contract: the model loads a list of payment details from a parameter
 * map, wrapped in LearnBaseBean, and the view shows that list or a load error without a message.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentDetailBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PaymentDetailContract {
    interface PaymentDetailView extends IView {
        /**
         * 展示支付单明细
         *
         * @param data 支付单明细
         */
        void showPaymentDetails(List<LearnOrderPaymentDetailBean> data);

        void showLoadError();
    }

    interface PaymentDetailModel extends IModel {
        /**
         * 加载支付单明细
         */
        Observable<LearnBaseBean<List<LearnOrderPaymentDetailBean>>> loadPaymentDetails(Map<String, Object> params);
    }
}
