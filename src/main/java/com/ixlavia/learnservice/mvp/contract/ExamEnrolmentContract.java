package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnExamEnrolmentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ExamEnrolmentContract {
    interface ExamEnrolmentView extends IView {
        /**
         * 展示考试报名详情
         *
         * @param data 考试报名详情
         */
        void showEnrolment(LearnExamEnrolmentBean data);
        void showLoadFailed();
        void onCourseChosen();

    }

    /**
     * course is one String argument, and this interface fixes no format for it. submitEnrolment
     * returns a raw LearnHostBaseBean, so its payload is unchecked.
     */
    interface ExamEnrolmentModel extends IModel {
        /**
         * 加载考试报名详情
         *
         * @param userId 用户id号
         * @param id     考试id号
         */
        Observable<LearnHostBaseBean<LearnExamEnrolmentBean>> loadEnrolment(String userId, String id);

        /**
         * 提交考试报名
         *
         * @param userId 用户id号
         * @param id     考试id号
         * @param course 课程信息
         */
        Observable<LearnHostBaseBean> submitEnrolment(String userId, String id, String course);
    }
}
