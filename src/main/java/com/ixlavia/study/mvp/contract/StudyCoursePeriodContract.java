/*
 * Contract for the course period screen. loadCoursePeriods takes no arguments, because
 * StudyCourseModel reads the term course, class and user ids from AppConfig. It emits a Gson
 * wrapper bean, while the view is handed a plain list of period beans or an empty notice.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodBean;
import com.ixlavia.study.mvp.model.bean.StudyCoursePeriodGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyCoursePeriodContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showLoading();
        void showCoursePeriods(List<StudyCoursePeriodBean> studyCoursePeriodBeans);
        void showCoursePeriodsEmpty();
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        Observable<StudyCoursePeriodGsonBean> loadCoursePeriods();
    }
}
