/*
 * Covers questionnaires. The model loads questionnaires by task id, type and activity id, and
 * submits answers. The view shows topic options, an empty state, or a success callback.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface StudyQuestionNairesContract {

    interface View2 extends IView {
        void showTopicOptions(List<StudyQuestionNairesTopicOptBean> data);

        void showQuestionnaireEmpty();

        void onSubmitSuccess();
    }

    interface Model extends IModel {
        Observable<List<StudyQuestionNairesBean>> loadQuestionnaires(String taskId, String type, String actId);
        /**
         * The answers go as a map of String keys to String values, so every answer has to be in
         * string form.
         */
        Observable<String> submitQuestionnaire(String taskId, String actId, Map<String, String> params);
    }
}
