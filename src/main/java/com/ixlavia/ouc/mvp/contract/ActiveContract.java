/*
 * Pairs an MVPArms view and model for the activity list. The model loads a page of ActiveBean by
 * course, term, index and size as an RxJava Observable, and the view can show a list of
 * ActiveContentBean or an error.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.ActiveBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveContentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 活动页的 Contract
 */
public interface ActiveContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showActives(List<ActiveContentBean> activeContentBeans);
        void showActivesError();
    }

    interface Model extends IModel {
        Observable<ActiveBean> loadActives(String courseId, String termId, int index, int size);
    }
}
