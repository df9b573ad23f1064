/*
 * The model loads one page of StudyQuestionGsonBean by typeId. The view takes a title plus
 * StudyQuestionMapBean items, so loaded beans need conversion before showQuestionMapList.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyQuestionGsonBean;
import com.ixlavia.study.mvp.model.bean.StudyQuestionMapBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyQuestionMapContract {

    interface View2 extends IView {
        void showQuestionMapList(String title, List<StudyQuestionMapBean> list);
        void showQuestionEmpty();
    }

    interface Model extends IModel {
        Observable<List<StudyQuestionGsonBean>> loadQuestions(int page, String typeId);
    }
}
