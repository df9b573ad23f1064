/*
 * Has the same shape as the practice-result contract under different names. submitPractice emits a
 * String, and showPracticeResult needs a StudyPracticeBean together with a list of
 * StudyIntegratedBean.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyIntegratedBean;
import com.ixlavia.study.mvp.model.bean.StudyPracticeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.ArrayList;

public interface StudyPracticeSubmitContract {

    interface View2 extends IView {
        void showPracticeResult(StudyPracticeBean data, ArrayList<StudyIntegratedBean> practiceIntegratedList);
    }

    interface Model extends IModel {
        Observable<String> submitPractice(String taskId, String actId, String answerList);
    }
}
