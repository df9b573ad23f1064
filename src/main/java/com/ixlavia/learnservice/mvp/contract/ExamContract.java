/*
 * Declares the exam list contract: the model returns a LearnExamGsonBean wrapper, while the view
 * takes a List of LearnExamBean, so the list has to be drawn out of that wrapper before display.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnExamBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ExamContract {
    interface ExamView extends IView {
        /**
         * 展示 [考试信息]
         *
         * @param data 考试信息
         */
        void showExams(List<LearnExamBean> data);

        void showLoadError();
    }

    interface ExamModel extends IModel {
        /**
         * 加载 [考试信息]
         */
        Observable<LearnHostBaseBean<LearnExamGsonBean>> loadExamGson();
    }
}
