package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnFileUploadGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

public interface MultipartUploadContract {
    interface MultipartUploadView extends IView {

        /**
         * 展示上传记录
         *
         * @param data 上传记录
         */
        void showUploads(List<LearnFileUploadBean> data);
        void showSubmitSuccess();
    }

    /**
     * uploadPart takes an OkHttp MultipartBody.Part already built by the caller and returns
     * LearnFileUploadGsonBean unwrapped. deleteUpload's op picks the action, and deleteUpload
     * returns a raw LearnHostBaseBean.
     */
    interface MultipartUploadModel extends IModel {
        /**
         * 文件上传
         *
         * @param data   文件流
         * @param userId 用户id号
         * @param taskId 任务id号
         * @param remark 备注
         */
        Observable<LearnFileUploadGsonBean> uploadPart(MultipartBody.Part data, String userId, String courseId, String taskId, String remark);

        /**
         * 删除文件
         *
         * @param userId   用户id号
         * @param uploadId 上传文件id号
         * @param op       op号(动作方式)
         */
        Observable<LearnHostBaseBean> deleteUpload(String userId, String uploadId, String op);
    }
}
