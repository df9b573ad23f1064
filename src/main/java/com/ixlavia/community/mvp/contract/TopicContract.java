/*
 * Declares the topic module on the SnsHostBaseBean envelope with a List payload, unlike the
 * SnsNewHostBaseBean data beans in the other contracts. showTopicList and showTopicListMore keep a
 * first page apart from later pages, and loadTopicByName searches by keyword.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsModelTopicBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 话题模块
 */
public interface TopicContract {
    interface View extends IView {

        void refreshTopic();// 刷新

        void showTopicList(List<SnsModelTopicBean> topicList);

        void showTopicListMore(List<SnsModelTopicBean> topicList);

    }

    interface Model extends IModel {
        /**
         * Here the caller supplies the page size.
         */
        Observable<SnsHostBaseBean<List<SnsModelTopicBean>>> loadTopicList(int page, int pageSize);// 分页取得话题列表
        Observable<SnsHostBaseBean<List<SnsModelTopicBean>>> loadTopicByName(String name);// 关键字搜索
    }
}
