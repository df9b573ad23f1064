/*
 * Declares the case-analysis MVP pair. The model emits one StudyCaseAnalyseBean for an action
 * type, task id and activity id, and the view either shows that bean or shows an empty state.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyCaseAnalyseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyCaseAnalyseContract {

    interface View2 extends IView {
        void showCaseAnalyse(StudyCaseAnalyseBean data);
        void showCaseEmpty();
    }

    interface Model extends IModel {
        Observable<StudyCaseAnalyseBean> loadCaseAnalyse(String actType, String taskId, String actId);
    }
}
