/*
 * Pairs a view and model for a student's course screen. The model loads the check state and
 * classmates for a course, and a user's switchable courses and addresses. It also submits a course
 * change built from a NewCourseBean, and a plain request by user id.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.AddressGsonBean;
import com.ixlavia.ouc.mvp.model.bean.BaseDataBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateBean;
import com.ixlavia.ouc.mvp.model.bean.CheckStateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateBean;
import com.ixlavia.ouc.mvp.model.bean.ClassmateGsonBean;
import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.NewCourseBean;
import com.ixlavia.ouc.mvp.model.bean.RepairResultBean;
import com.ixlavia.ouc.mvp.model.bean.SwitchCourseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * The model's results come in several wrappers (HostBaseBean, BaseDataBean and Gson beans), while
 * the view receives unwrapped beans, lists or an int count.
 */
public interface StudentCourseContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showLoading();

        void showCheckState(CheckStateBean checkState);

        void showSwitchCourses(List<SwitchCourseBean> courses);

        void showClassmates(List<ClassmateBean> classmates);

        void showAddress(AddressGsonBean addressGsonBean);

        /**
         * Takes a plain int count, separate from the list callbacks.
         */
        void showCount(int count);

        /**
         * An empty-state hook, separate from showSwitchCoursesError, which handles failure of the
         * switch-course load.
         */
        void showEmpty();
        void showSwitchCoursesError();
    }

    interface Model extends IModel {
        Observable<CheckStateGsonBean> loadCheckState(String courseId);

        Observable<ClassmateGsonBean> loadClassmates(String courseId, String classId, String userId);

        Observable<HostBaseBean<List<SwitchCourseBean>>> loadSwitchCourses(String userId);

        /**
         * The course change takes the user id plus a NewCourseBean body and returns a
         * RepairResultBean inside BaseDataBean.
         */
        Observable<BaseDataBean<RepairResultBean>> submitCourseChange(String userId, NewCourseBean body);

        Observable<BaseDataBean<AddressGsonBean>> loadAddresses(String userId);

        /**
         * Uses a raw BaseDataBean, so callers get no typed payload.
         */
        Observable<BaseDataBean> submitRequest(String userId);

    }
}
