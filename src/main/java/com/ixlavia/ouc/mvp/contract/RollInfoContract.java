package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostStudyBean;
import com.ixlavia.ouc.mvp.model.bean.RollInfoDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 学籍信息 Contract
 */
public interface RollInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showLoading();

        void showRollInfo(RollInfoDataBean rollInfo);
    }

    interface Model extends IModel {
        /**
         * Roll info arrives wrapped in HostStudyBean, and the view receives only the inner
         * RollInfoDataBean.
         */
        Observable<HostStudyBean<RollInfoDataBean>> loadRollInfo(String testId);
    }
}
