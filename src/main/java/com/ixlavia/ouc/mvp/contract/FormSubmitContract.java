/*
 * Pairs a view and model for submitting a form. The model sends nine string fields, with file
 * paths and form data each passed as one string, and emits a String; the view only has a submitted
 * callback.
 */
package com.ixlavia.ouc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 表单提交 Contract
 */
public interface FormSubmitContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showSubmitted();
    }

    interface Model extends IModel {
        Observable<String> submitForm(String userId, String userSign, String roleId, String templateId, String signSource, String sourceId, String sendTo,String filePaths,String formDatas);
    }
}
