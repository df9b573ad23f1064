package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnAddressGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPostageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Each model call has a matching view callback: address, postage, order number and pay result.
 */
public interface PostageContract {
    interface PostageView extends IView {

        void showAddress(LearnAddressGsonBean data);

        void showPostage(LearnPostageBean data);

        void showOrderNo(String data);

        void showPayResult(boolean data);

        void showError(String msg);
    }

    /**
     * submitPostageOrder's payload is a String, the type showOrderNo takes. payPostage returns a
     * raw LearnHostBaseBean, while the view reports payment only as a boolean through
     * showPayResult.
     */
    interface PostageModel extends IModel {
        /**
         * 加载地址信息
         *
         * @param userId 用户id号
         */
        Observable<LearnHostBaseBean<LearnAddressGsonBean>> loadAddressForPostage(String userId);

        /**
         * 加载邮费信息
         *
         * @param userId   用户id号
         * @param id       地址id号
         * @param postages 邮费信息
         */
        Observable<LearnHostBaseBean<LearnPostageBean>> loadPostage(String userId, String id, String[] postages);

        /**
         * 提交邮费订单
         *
         * @param userId   用户id号
         * @param id       地址id号
         * @param remark   用户留言
         * @param postages 邮费信息
         */
        Observable<LearnHostBaseBean<String>> submitPostageOrder(String userId, String id, String remark, String[] postages);

        /**
         * 付款
         *
         * @param userId 用户id号
         * @param id     订单号
         * @param way    付款方式
         * @param info   付款信息
         */
        Observable<LearnHostBaseBean> payPostage(String userId, String id, String way, String[] info);
    }
}
