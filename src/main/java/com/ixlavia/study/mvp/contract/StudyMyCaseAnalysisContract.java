package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

public interface StudyMyCaseAnalysisContract {

    interface View2 extends c_2 {
        void showMyCaseAnalysis(StudyMyCaseAnalysisGsonBean data);
        void showMyCaseEmpty();
    }

    interface Model extends a_2 {
        /**
         * Returns one gson bean directly; the View shows it or an empty state.
         */
        Observable<StudyMyCaseAnalysisGsonBean> loadMyCaseAnalysis(String actId, String nowId, String nowpc);
    }
}
