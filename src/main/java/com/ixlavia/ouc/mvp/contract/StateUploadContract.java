/*
 * Pairs a view and model for adding a class update. The model uploads a photo File, loads the
 * course's check state, and submits content with an int screenshot flag. The view shows the check
 * state, the status of an uploaded photo and submit success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.StateSbmitInfoBean;
import com.ixlavia.ouc.mvp.model.bean.StateUploadPhotoGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;

/**
 * 上课动态添加 Contract
 */
public interface StateUploadContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showLoading();

        void showMessage(String message);

        void showCheckState(CheckStateBean checkState);
        void showUploadedPhoto(String status);
        void showSubmitSuccess();
    }

    interface Model extends IModel {
        Observable<StateUploadPhotoGsonBean> uploadPhoto(File photo);
        Observable<CheckStateGsonBean> loadCheckState(String courseId);
        /**
         * The screenshot flag is an int rather than a boolean.
         */
        Observable<StateSbmitInfoBean> submitStateInfo(String open_course_id, String content, int is_screen_shot);
    }
}
