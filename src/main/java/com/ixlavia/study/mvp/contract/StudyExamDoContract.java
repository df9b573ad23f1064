/*
 * Contract for taking an exam. submitExamAnswers sends the answers and elapsed time and emits a
 * list of result beans, while the view's showExamSubmitResult takes a single bean.
 * submitAutoResult posts a star rating list.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyAutoResultBean;
import com.ixlavia.study.mvp.model.bean.StudyExamSubmitAnsResultBean;
import com.ixlavia.study.mvp.model.bean.StudyRatingBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyExamDoContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View2 extends IView {
        void showExamSubmitResult(StudyExamSubmitAnsResultBean result);

        void showSubmitLoading(boolean show);
    }

    //Model层,处理数据交互
    interface Model extends IModel {
        /**
         * Each question type travels as a pair of strings, its items and their matching _ans
         * answers: choice, multi, judge and nuchoice, followed by time.
         */
        Observable<List<StudyExamSubmitAnsResultBean>> submitExamAnswers(String stuCode, String periodId,String userId,
                                                                         String choice, String choice_ans,
                                                                         String multi, String multi_ans,
                                                                         String judge, String judge_ans,
                                                                         String nuchoice, String nuchoice_ans, String time);

        /**
         * Sends the ratings as a list of StudyRatingBean along with evaluation type, task type and
         * the whether flag.
         */
        Observable<List<StudyAutoResultBean>> submitAutoResult(String stuCode, String usercode, String periodId, String evaType, String taskType, List<StudyRatingBean> stars, String whether);
    }

}
