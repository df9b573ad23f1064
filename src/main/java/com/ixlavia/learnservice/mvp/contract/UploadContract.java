package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface UploadContract {
    interface UploadView extends IView {

        /**
         * 展示[多文件上传结果]
         *
         * @param data 上传文件ID集合
         */
        void showUploadResult(List<String> data);

        void onSubmitSuccess();
    }

    /**
     * Same signatures as FileUploadListContract's model. uploadFiles returns
     * LearnFileUploadGsonBean unwrapped, not inside LearnHostBaseBean like submitUpload.
     */
    interface UploadModel extends IModel {
        /**
         * 多文件上传
         *
         * @param file 文件集合
         */
        Observable<LearnFileUploadGsonBean> uploadFiles(List<File> file);

        /**
         * 提交文件上传
         *
         * @param userId 用户id号
         * @param taskId 任务id号
         * @param remark 备注
         * @param data   文件ID集合
         */
        Observable<LearnHostBaseBean> submitUpload(String userId, String courseId, String taskId, String remark, String[] data);
    }
}
