/*
 * Pairs a view and model for class update detail. The model loads a StateInfoGsonBean by state id,
 * while the view takes the StateInfoDataBean type.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.StateInfoDataBean;
import com.ixlavia.ouc.mvp.model.bean.StateInfoGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 上课动态详情 Contract
 */
public interface StateInfoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showStateInfo(StateInfoDataBean stateInfo);
    }

    interface Model extends IModel {
        Observable<StateInfoGsonBean> loadStateInfo(String stateId);
    }
}
