package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyCaseAnalyseContract {

    interface View2 extends c_2 {
        void showCaseAnalyse(StudyCaseAnalyseBean data);
        void showCaseEmpty();
    }

    interface Model extends a_2 {
        /**
         * The argument order is actType, taskId, actId, unlike loaders that start with taskId.
         */
        Observable<StudyCaseAnalyseBean> loadCaseAnalyse(String actType, String taskId, String actId);
    }
}
