package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyTeacherBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.List;

public interface StudyTeacherContract {

    interface View2 extends c_2 {
        void showTeachers(List<StudyTeacherBean> list);
        void showTeacherEmpty();
    }

    interface Model extends a_2 {
        /**
         * Takes no arguments and returns a raw String; the View gets teacher beans or an empty
         * state.
         */
        Observable<String> loadTeachers();
    }
}
