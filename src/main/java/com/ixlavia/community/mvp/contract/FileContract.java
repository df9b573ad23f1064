/*
 * Declares file upload calls and their view callbacks: every model method returns an Observable of
 * the SnsHostBaseBean envelope, and the view hears only success or failure, with no payload or
 * message.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.Map;

/**
 * 上传支持
 */
public interface FileContract {

    interface View extends IView {

        void showUploadSuccess();

        void showUploadError();
    }

    interface Model extends IModel {

        Observable<SnsHostBaseBean> uploadFile(String url);//上传

        Observable<SnsHostBaseBean> uploadFileWithName(String url, String name);//上传

        Observable<SnsHostBaseBean> submitFileForm(String url, String name, String type);//上传

        /**
         * The only call with no URL argument: form fields and headers arrive as separate maps and
         * the files as an array.
         */
        Observable<SnsHostBaseBean> uploadFiles(Map<String, Object> params, File[] files, Map<String, Object> headers);//上传

        Observable<SnsHostBaseBean> submitForm(String url, String param, String value);//上传
    }


}
