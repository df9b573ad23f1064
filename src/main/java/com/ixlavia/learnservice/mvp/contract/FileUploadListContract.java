package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface FileUploadListContract {
    interface FileUploadListView extends IView {
        /**
         * 展示[多文件上传结果]
         *
         * @param data 上传文件ID集合
         */
        void showUploadResult(List<String> data);

        void onSubmitSuccess();
    }

    /**
     * Uploading and submitting are separate calls. submitUpload's courseId sits between userId and
     * taskId, and all five arguments are positional.
     */
    interface FileUploadListModel extends IModel {
        /**
         * 多文件上传
         *
         * @param file 文件集合
         */
        Observable<LearnFileUploadGsonBean> uploadFiles(List<File> file);

        /**
         * 提交多文件上传
         *
         * @param userId 用户id号
         * @param taskId 任务id号
         * @param remark 备注
         * @param data   上传详情信息
         */
        Observable<LearnHostBaseBean> submitUpload(String userId, String courseId, String taskId, String remark, String[] data);
    }
}
