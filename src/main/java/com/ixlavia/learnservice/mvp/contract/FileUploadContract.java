/*
 * Declares the single-file upload contract: the model uploads a File, and deletes or updates an
 * uploaded file by user and file id. The view shows the upload result, errors, a submit success
 * and a delete message.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

public interface FileUploadContract {
    interface FileUploadView extends IView {
        /**
         * 展示[单个文件上传结果]
         *
         * @param data 上传结果
         */
        void showUpload(LearnFileUploadBean data);

        void showError(String msg);

        void showSubmitSuccess();

        void showDeleteResult(String msg);
    }

    interface FileUploadModel extends IModel {
        /**
         * 单个文件上传
         *
         * @param data 文件
         */
        Observable<LearnFileUploadGsonBean> uploadFile(File data);

        /**
         * 删除文件
         *
         * @param userId 用户id号
         * @param id     文件id号
         */
        Observable<LearnHostBaseBean> deleteFile(String userId, String id);

        /**
         * Unlike deleteFile, this also sends a remark with the file id, and its reply is an
         * untyped wrapper.
         */
        Observable<LearnHostBaseBean> updateFile(String userId, String id, String remark);
    }
}
