/*
 * Declares a single submission of a student's contact details, whose StateSbmitInfoBean result the
 * view acknowledges through showSubmitSuccess.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommunicationInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showSubmitSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        /**
         * The eight strings go in a fixed order; CommunicationInfoModel forwards them by position
         * only, so callers must keep this order.
         */
        Observable<StateSbmitInfoBean> submitCommunicationInfo(String stulId,String mobile,String email,String telephone,String wx,String qq,String workAddress,String hcountryId);
    }
}
