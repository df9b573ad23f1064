/*
 * Declares the notice list contract: the model loads notices for a user and an int type, returning
 * LearnStudyNoticeDataBean. The view takes a LearnStudyNoticePageBean, so a conversion happens in
 * between.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeDataBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticePageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyNoticeListContract {
    interface StudyNoticeListView extends IView {
        /**
         * 展示通知
         *
         * @param data 学习通知
         */
        void showNoticePage(LearnStudyNoticePageBean data);

        void showLoadError();
    }

    interface StudyNoticeListModel extends IModel {

        /**
         * 加载学习通知
         *
         * @param userId 用户id号
         * @param type   通知类型
         */
        Observable<LearnHostBaseBean<LearnStudyNoticeDataBean>> loadNoticePage(String userId, int type);

    }
}
