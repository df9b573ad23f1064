/*
 * Declares the bill screen's contract: the model loads bills from a parameter map, and the view
 * shows the list or a failure.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnBillBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface BillContract {
    interface BillView extends IView {
        /**
         * 展示[账单详情]
         *
         * @param data 账单
         */
        void showBills(List<LearnBillBean> data);

        /**
         * Takes no message, so a failure reaches the view only as a signal.
         */
        void showLoadFailed();
    }

    interface BillModel extends IModel {
        /**
         * 加载账单
         *
         * @param params     请求参数
         */
        Observable<LearnBaseBean<List<LearnBillBean>>> loadBills(Map<String, Object> params);
    }
}
