package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionNairesTopicOptBean;
import com.jess.arms.mvp.a_2;
import com.jess.arms.mvp.c_2;

import io.reactivex.Observable;

import java.util.List;

public interface StudyQuestionNairesResultContract {

    interface View2 extends c_2 {
        /**
         * contact arrives as a separate String alongside the options.
         */
        void showTopicOptionsWithTitle(List<StudyQuestionNairesTopicOptBean> data, String contact);
    }

    interface Model extends a_2 {
        /**
         * Takes the same three arguments as loadQuestionnaires in StudyQuestionNairesContract.
         */
        Observable<List<StudyQuestionNairesBean>> loadQuestionnaireList(String taskId, String type, String actId);
    }
}
