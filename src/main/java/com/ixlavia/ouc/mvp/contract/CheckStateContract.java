/*
 * Links a model that loads a student's check state with a view that displays it. The model yields
 * CheckStateGsonBean, while the view takes CheckStateBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CheckStateContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showCheckState(CheckStateBean checkState);
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<CheckStateGsonBean> loadCheckState(String stuNumUuid);
    }
}
