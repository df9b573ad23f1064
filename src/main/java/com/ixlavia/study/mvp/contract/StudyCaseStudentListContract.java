/*
 * Pairs a view that shows a StudyCaseStudentListBean or an empty state with a model that loads the
 * list by activity id, nowId and nowpc.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseStudentListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyCaseStudentListContract {

    interface View2 extends IView {
        void showCaseStudentList(StudyCaseStudentListBean data);
        void showStudentListEmpty();
    }

    interface Model extends IModel {
        Observable<StudyCaseStudentListBean> loadCaseStudentList(String actId, String nowId, String nowpc);
    }
}
