/*
 * Contract for the e-board screen. The model loads a board for a user, course and period, and
 * submits the student's text, selection and option with stuCode and period in one call. It also
 * queries the board's status by stuCode; both the submit and status calls emit raw strings.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyEboardBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyEboardContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showEboard(StudyEboardBean studyEboardBean);

        void showEboardSubmitResult(boolean result);

        /**
         * One boolean both shows and hides the indicator.
         */
        void showEboardLoading(boolean isShow);

    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyEboardBean> loadEboard(String userId, String courseId, String periodId);

        Observable<String> submitEboard(String userId, String courseId, String markerTextStuInput, String mePitchOn, String userOption, String stuCode, String periodId);

        Observable<String> loadEboardStatus(String userId, String courseId, String stuCode);
    }
}
