/*
 * Pairs a view and model for review confirmation: the model loads a CheckConfirmBean by form id,
 * and the view can show loading and success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckConfirmBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 审核确认 Contract
 */
public interface CheckConfirmContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();
        void showConfirmSuccess();
    }

    interface Model extends IModel {
        Observable<CheckConfirmBean> loadCheckConfirm(String formId);
    }
}
