package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.NewActiveBean;
import com.ixlavia.ouc.mvp.model.bean.NewActiveContentBean;

import io.reactivex.Observable;

/**
 * Contract for loading one new-activity item.
 */
public interface NewActiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends com.jess.arms.mvp.c_2 {
        void showNewActive(NewActiveContentBean dataBean);
        void showLoading();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends com.jess.arms.mvp.a_2 {
        /**
         * Returns NewActiveBean, while the view takes a NewActiveContentBean.
         */
        Observable<NewActiveBean> loadNewActive(String no);
    }
}
