package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointContentBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnPointInfoDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface PointContract {
    interface PointView extends IView {
        void showLoadError();

        /**
         * 展示考试小节 练习 视频 学习资料 任务
         *
         * @param data 考试小节 练习 视频 学习资料 任务
         */
        void showPointContents(List<LearnPointContentBean> data);

        void onPointSubmitted();
    }

    /**
     * loadPointInfo takes nine positional Strings and only the first three are documented.
     * Swapping any pair still compiles. submitPointAction orders userId, pointId, courseId, unlike
     * loadPointInfo's userId, courseId, pointId.
     */
    interface PointModel extends IModel {
        /**
         * 加载考试小节 练习 视频 学习资料 任务
         *
         * @param userId   用户id号
         * @param courseId 课程id号
         * @param pointId  章节id号
         */
        Observable<LearnHostBaseBean<LearnPointInfoDataBean>> loadPointInfo(String userId, String courseId, String pointId, String preTask, String nextTask,
                                                                            String isFirst, String materParentId, String materId, String materCollect);

        /**
         * 知识点观看完成
         *
         * @param userId    用户id号
         * @param pointId   知识点id号
         * @param courseId  课程id号
         */
        Observable<LearnHostBaseBean> submitPointAction(String userId, String pointId, String courseId);
    }
}
