package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyMaterDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyMaterialContract {
    interface StudyMaterialView extends IView {
        /**
         * 展示学习资料
         *
         * @param data 学习资料
         */
        void showMaterials(List<LearnStudyMaterDataBean> data);

        void showLoadError();
    }

    /**
     * loadMaterials takes key before pointId, the reverse of the javadoc listing. All five are
     * Strings, so a swap still compiles. The result is not wrapped in LearnHostBaseBean.
     */
    interface StudyMaterialModel extends IModel {
        /**
         * 加载学习资料
         *
         * @param courseId 课程id号
         * @param pointId  章节id号
         * @param key      关键字
         * @param userId   用户id号
         * @param site     搜索来源
         */
        Observable<LearnStudyMaterBean> loadMaterials(String courseId, String key, String pointId, String userId, String site);
    }
}
