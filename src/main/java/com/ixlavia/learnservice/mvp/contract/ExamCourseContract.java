package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnExamCourseGsonBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExamCourseContract {
    interface ExamCourseView extends IView {
        /**
         * 展示[考试课程]
         *
         * @param data 考试课程
         */
        void showExamCourse(LearnExamCourseGsonBean data);

        void showLoadError();
    }

    /**
     * All three loaders share the payload type LearnExamCourseGsonBean, so showExamCourse renders
     * whichever one ran. They differ only in the second String: op, periods or kind.
     */
    interface ExamCourseModel extends IModel {
        /**
         * 加载考试课程 [已报课程 可报课程]
         *
         * @param userId 用户id号
         * @param op     op号
         */
        Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourse(String userId, String op);

        /**
         * 加载考试课程 [本学期考试]
         *
         * @param userId  用户id号
         * @param periods 学期id号
         */
        Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourseByTerm(String userId, String periods);

        /**
         * 加载考试课程 [考试类型]
         *
         * @param userId 用户id号
         * @param kind   考试类型
         */
        Observable<LearnHostBaseBean<LearnExamCourseGsonBean>> loadExamCourseByType(String userId, String kind);

    }
}
