/*
 * Loads the questionnaire list for the result screen. The view takes topic option beans plus a
 * contact string, not the StudyQuestionNairesBean list that the model emits.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyQuestionNairesResultContract {

    interface View2 extends IView {
        void showTopicOptionsWithTitle(List<StudyQuestionNairesTopicOptBean> data, String contact);
    }

    interface Model extends IModel {
        Observable<List<StudyQuestionNairesBean>> loadQuestionnaireList(String taskId, String type, String actId);
    }
}
