/*
 * Pairs a view that shows the user's own StudyMyCaseAnalysisGsonBean or an empty state with a
 * model that loads it by activity id, nowId and nowpc.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyMyCaseAnalysisGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyMyCaseAnalysisContract {

    interface View2 extends IView {
        void showMyCaseAnalysis(StudyMyCaseAnalysisGsonBean data);
        void showMyCaseEmpty();
    }

    interface Model extends IModel {
        Observable<StudyMyCaseAnalysisGsonBean> loadMyCaseAnalysis(String actId, String nowId, String nowpc);
    }
}
