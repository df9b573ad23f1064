/*
 * Pairs a view and model for resubmitting information: the model loads an InfoSubmitAgainBean by
 * form id, and the view can show loading and success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.InfoSubmitAgainBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 信息重新提交 Contract
 */
public interface InfoSubmitAgainContract {

    interface View2 extends IView {
        void showLoading();
        void showResubmitSuccess();
    }

    interface Model extends IModel {
        Observable<InfoSubmitAgainBean> loadInfoSubmitAgain(String formId);
    }
}
