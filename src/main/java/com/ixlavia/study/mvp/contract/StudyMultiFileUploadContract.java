/*
 * Contract for uploading several files at once. uploadFiles takes an ArrayList of File and emits
 * one wrapper bean, while the view receives an ArrayList of strings describing the uploaded files.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.ArrayList;

public interface StudyMultiFileUploadContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showUploadedFiles(ArrayList<String> list);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyFileUploadGsonBean> uploadFiles(ArrayList<File> files);
    }
}
