/*
 * Splits form submission into two model calls. uploadFile sends one File for a resourceId and
 * returns a list of strings, and submitForm posts the title, content, attachid and stype for a
 * student. The view reports loading, success, error, warning and final submission.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FileSubmitContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showLoading();
        void showSuccess(String success);
        void showError(String error);
        void showWarning(String warning);
        void onSubmitSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean> submitForm(String stuNumUuid,String resourceId,String title,String content,String attachid,String stype);
        /**
         * Each call carries one File and returns a HostBaseBean wrapping a List of strings.
         */
        Observable<HostBaseBean<List<String>>> uploadFile(File file,String resourceId);
    }
}
