/*
 * Declares the exam-point contract: the model loads a LearnExamPointDataBean for a user and
 * course, but the view takes a List of LearnExamPointBean, so the list is taken out of that data
 * bean in between.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamPointDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ExamPointContract {
    interface ExamPointView extends IView {
        /**
         * 展示考试信息
         *
         * @param data 考试信息
         */
        void showExamPoints(List<LearnExamPointBean> data);
        /**
         * Takes no message and only signals the failure.
         */
        void showExamPointsError();
    }

    interface ExamPointModel extends IModel {
        /**
         * 加载考试信息
         */
        Observable<LearnHostBaseBean<LearnExamPointDataBean>> loadExamPoints(String userId, String course);
    }
}
