package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyCaseStudentListContract {

    interface View2 extends c_2 {
        void showCaseStudentList(StudyCaseStudentListBean data);
        void showStudentListEmpty();
    }

    interface Model extends a_2 {
        /**
         * Returns one list bean directly; the View shows it or an empty state.
         */
        Observable<StudyCaseStudentListBean> loadCaseStudentList(String actId, String nowId, String nowpc);
    }
}
