/*
 * Describes the course-choice screen. The model fetches teacher info by scgName, choice courses by
 * course type and gifts for a course, each inside HostSignBean. The view gets the unwrapped data
 * through three matching show methods.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.CheckGiftBean;
import com.ixlavia.ouc.mvp.model.bean.ChoiceCourseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.TeacherInfoBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CourseChoiceContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showTeacherInfo(TeacherInfoBean data);

        void showChoiceCourses(ChoiceCourseBean data);

        void showGift(CheckGiftBean checkGiftBean);
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostSignBean<TeacherInfoBean>> loadTeacherInfo(String scgName);

        Observable<HostSignBean<ChoiceCourseBean>> loadChoiceCourses(String courseType);

        /**
         * dropjson is passed as a raw string, so the caller builds any JSON text before calling.
         */
        Observable<HostSignBean<CheckGiftBean>> loadGifts(String courseId, String dropjson, String type);
    }
}
