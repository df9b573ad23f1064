/*
 * Declares the payment-method contract: the model loads payment info from a parameter map, wrapped
 * in LearnBaseBean. The view takes a List of LearnOrderPaymentBean, so that list is taken from the
 * LearnOrderPaymentGsonBean in between.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOrderPaymentGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface PaymentContract {
    interface PaymentView extends IView {
        /**
         * 展示[支付方式]
         * @param data 支付方式
         */
        void showPayments(List<LearnOrderPaymentBean> data);
    }

    interface PaymentModel extends IModel {
        /**
         * 加载支付信息
         */
        Observable<LearnBaseBean<LearnOrderPaymentGsonBean>> loadPaymentInfo(Map<String,Object> params);
    }
}
