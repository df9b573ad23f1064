/*
 * Declares the receipt list contract: the model loads a list of LearnNewReceiptBean from a
 * parameter map in a LearnBaseBean wrapper, and the view shows the list or signals a failure.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnNewReceiptBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ReceiptContract {
    interface ReceiptView extends IView {
        /**
         * 展示[选课列表]
         * @param data 选课列表
         */
        void showReceipts(List<LearnNewReceiptBean> data);

        /**
         * Carries no message, only the failure itself.
         */
        void showLoadFailed();
    }

    interface ReceiptModel extends IModel {
        /**
         * 加载选课列表
         * @param params 请求参数
         */
        Observable<LearnBaseBean<List<LearnNewReceiptBean>>> loadReceipts(Map<String,Object> params);
    }
}
