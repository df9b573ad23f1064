/*
 * Contract for a student's markers. The model emits a Gson wrapper for a user and student id. The
 * view gets a period id together with a list of marker beans, or a loading or failure callback.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyMarkerBean;
import com.ixlavia.study.mvp.model.bean.StudyMarkerGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyMarkerContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showLoadFailed();

        void showMarkers(String periodId, List<StudyMarkerBean> taskBeans);

        void showLoading();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyMarkerGsonBean> loadMarkers(String userId, String studentId);
    }
}
