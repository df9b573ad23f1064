/*
 * loadTeachers takes no arguments and emits a raw String. The view takes a parsed list of
 * StudyTeacherBean or shows an empty state.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyTeacherBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyTeacherContract {

    interface View2 extends IView {
        void showTeachers(List<StudyTeacherBean> list);
        void showTeacherEmpty();
    }

    interface Model extends IModel {
        Observable<String> loadTeachers();
    }
}
