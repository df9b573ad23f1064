/*
 * Declares the notice detail contract: the model loads one notice's content by notice id and user
 * id and submits a read mark, and the view shows the content or a failure.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.ixlavia.learnservice.mvp.model.bean.LearnHostBaseBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnHostBean;
import com.ixlavia.learnservice.mvp.model.bean.LearnStudyNoticeContentBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface StudyNoticeContract {
    interface StudyNoticeView extends IView {
        /**
         * 展示通知详情内容
         * @param data 通知详情内容
         */
        void showNoticeContent(LearnStudyNoticeContentBean data);

        void showNoticeFailed();
    }

    interface StudyNoticeModel extends IModel {
        /**
         * 加载通知详情
         *
         * @param id     通知id号
         * @param userId 用户id号
         */
        Observable<LearnHostBaseBean<LearnStudyNoticeContentBean>> loadNoticeContent(String id, String userId);

        /**
         * Parameters come as userId then id, the reverse of loadNoticeContent, plus a token. The
         * reply is LearnHostBean, not the LearnHostBaseBean wrapper that loadNoticeContent uses.
         */
        Observable<LearnHostBean> submitNoticeRead(String userId, String id, String token);
    }
}
