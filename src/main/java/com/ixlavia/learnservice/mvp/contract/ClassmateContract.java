package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnClassmateListBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnExamContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnOpHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnSuggestBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ClassmateContract {
    /**
     * loadClassmates yields a LearnClassmateListBean, while showClassmates takes a list of
     * LearnClassmateBean.
     */
    interface ClassmateView extends IView {
        /**
         * 展示考试内容
         *
         * @param data 考试内容
         */
        void showExamContent(LearnExamContentBean data);

        /**
         * 展示[提示信息]
         *
         * @param data 提示信息
         */
        void showSuggest(LearnSuggestBean data);

        /**
         * 展示[同班同学]
         *
         * @param data 同班同学
         */
        void showClassmates(List<LearnClassmateBean> data);
        void onConfirmSuccess();
    }

    /**
     * loadExamContent and loadSuggest use the LearnOpHostBaseBean envelope, while loadClassmates
     * and submitClassmateAction use LearnHostBaseBean. Results must therefore be unwrapped through
     * different types.
     */
    interface ClassmateModel extends IModel {
        /**
         * 加载考试内容
         */
        Observable<LearnOpHostBaseBean<LearnExamContentBean>> loadExamContent(String id);

        /**
         * 加载提示信息
         *
         * @param userId   用户id号
         * @param courseId 课程id号
         * @param wx       微信
         */
        Observable<LearnOpHostBaseBean<LearnSuggestBean>> loadSuggest(String userId, String courseId, String wx);

        /**
         * 加载同班同学
         *
         * @param userId   用户id号
         * @param courseId 课程id号
         */
        Observable<LearnHostBaseBean<LearnClassmateListBean>> loadClassmates(String userId, String courseId);

        /**
         * 已发送站内信 or关联微信
         *
         * @param userId 用户id号
         * @param id     ID号
         * @param op     op号
         */
        Observable<LearnHostBaseBean> submitClassmateAction(String userId, String id, String op);
    }
}
