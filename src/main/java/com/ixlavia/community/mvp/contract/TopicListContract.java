/*
 * Declares the paged topic list: loadTopicListPage filters by a name and yields SnsTopicListBean
 * for showTopicList. Follow and unfollow each have their own result and error callbacks that take
 * strings, and loadTopic fetches a single topic by its terms as a raw envelope.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsTopicListBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 话题列表
 */
public interface TopicListContract {
    interface View2 extends IView {

        void refreshTopicList();// 刷新

        void showTopicList(SnsTopicListBean topicList);//获取话题列表

        void showDiggResult(String message);

        void showFollowResult(String result);

        void showUnfollowResult(String result);

        void showFollowError(String error);

        void showUnfollowError(String error);

        /**
         * Covers load failures; follow and unfollow failures have their own callbacks.
         */
        void showLoadError(String error);

    }

    interface Model extends IModel {
        //分页取得话题列表
        Observable<SnsNewHostBaseBean<SnsTopicListBean>> loadTopicListPage(int page, String name);

        //取得话题
        Observable<SnsNewHostBaseBean> loadTopic(String terms);

        //添加关注
        Observable<SnsNewHostBaseBean> followTopic(String uid);
        //取消关注
        Observable<SnsNewHostBaseBean> unfollowTopic(String uid);
    }


}
