package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 学籍信息 Contract
 */
public interface RollInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showRollInfo(StateInfoDataBean rollInfo);
        void loadRollInfoFailed();
    }

    interface Model extends IModel {
        /**
         * Roll info arrives wrapped in BaseDataBean, and the view receives only the inner
         * StateInfoDataBean.
         */
        Observable<BaseDataBean<StateInfoDataBean>> loadRollInfo(String testId);
    }
}
