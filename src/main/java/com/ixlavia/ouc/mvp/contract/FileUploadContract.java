/*
 * Follows the same upload-and-submit shape as a form flow, but submitInfo carries only the student
 * UUID and resourceId. The view, named View here rather than View2, is told of completion via
 * submitSuccess.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface FileUploadContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showLoading();

        void showSuccess(String success);

        void showError(String error);

        void showWarning(String warning);
        void submitSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostBaseBean> submitInfo(String stuNumUuid, String resourceId);

        Observable<HostBaseBean<List<String>>> uploadFile(File file, String resourceId);
    }
}
