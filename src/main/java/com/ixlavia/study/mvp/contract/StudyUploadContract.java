/*
 * Covers file upload. The model uploads multipart parts and emits a StudyFileUploadGsonBean, and
 * separately requests an upload URL from access id, access type and file store id as a raw String.
 * The view shows a list of strings and a StudyQuestionMapBean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;

public interface StudyUploadContract {

    interface View2 extends IView {
        void showUploadedFiles(ArrayList<String> files);
        void showQuestionMap(StudyQuestionMapBean bean);
    }

    interface Model extends IModel {
        Observable<StudyFileUploadGsonBean> uploadFiles(List<MultipartBody.Part> parts);
        Observable<String> requestUploadUrl(String accessId, String accessType, String fileStoreId);
    }
}
