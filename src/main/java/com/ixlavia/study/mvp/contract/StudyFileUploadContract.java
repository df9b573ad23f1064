/*
 * Contract for uploading a single file. uploadFile emits a Gson wrapper bean, while the view's
 * showUploadedFile receives a list of upload beans, so the wrapper's entries are passed on rather
 * than the wrapper itself.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyFileUploadBean;
import com.ixlavia.study.mvp.model.bean.StudyFileUploadGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.io.File;
import java.util.List;

public interface StudyFileUploadContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showUploadedFile(List<StudyFileUploadBean> fileBeans);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
         Observable<StudyFileUploadGsonBean> uploadFile(File file);
    }
}
