/*
 * Loads one new-activity record as NewActiveBean, while the view is given a NewActiveContentBean.
 * The view also shows loading and failure states.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveContentBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface NewActiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showNewActive(NewActiveContentBean dataBean);
        void showLoading();
        void showLoadFailed();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        /**
         * Takes a single string parameter, named no, for the lookup.
         */
        Observable<NewActiveBean> loadNewActive(String no);
    }
}
