package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnQuestionDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface QuestionContract {
    interface QuestionView extends IView {
        /**
         * 展示题目 回答问题内容
         *
         * @param data 题目 回答问题内容
         */
        void showQuestion(LearnQuestionDataBean data);
        void showLoadError();
    }

    /**
     * loadQuestion takes six positional Strings. nextTaskId and laetPointId follow taskId and are
     * not in the javadoc, and swapping any of them still compiles.
     */
    interface QuestionModel extends IModel {
        /**
         * 加载题目 回答问题内容
         *
         * @param userId   用户id号
         * @param courseId 课程id号
         * @param pointId  知识点id号
         * @param taskId   任务id号
         */
        Observable<LearnHostBaseBean<LearnQuestionDataBean>> loadQuestion(String userId, String courseId, String pointId, String taskId, String nextTaskId, String laetPointId);
    }
}
