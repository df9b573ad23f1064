/*
 * Declares the topic detail page: loadPostList pages SnsPostDataBean for showPost, loadPostByTopic
 * pages members for a topic term, and publish and delete return raw envelopes. Every error
 * callback here takes no argument, so only the fact of a failure reaches the view.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsMemberBean;
import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsPostDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 话题详情
 */
public interface PostContract {
    interface View2 extends IView {
        void refreshPost();// 刷新

        void showPost(SnsPostDataBean postBean);

        void showMemberList(List<SnsMemberBean> list,int total);

        void showPublishSuccess();

        void showPublishError();

        void showDeleteSuccess();

        void showDeleteError();

        void showEmpty();

        void showLoadError();
    }

    interface Model extends IModel {
        Observable<SnsNewHostBaseBean> loadPostDetail(int groupid);// 按组ID获取详情

        Observable<SnsNewHostBaseBean<SnsPostDataBean>> loadPostList(int page, int pagesize);

        /**
         * forms and photos are each passed as a single String, next to three int fields.
         */
        Observable<SnsNewHostBaseBean> publishPost(int tag_id, String content, int from, int flag, String forms, String photos);

        /**
         * Yields SnsMemberDataBean, while showMemberList takes a List of SnsMemberBean and a
         * separate int total, so both have to be pulled out of the data bean.
         */
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadPostByTopic(String terms, int page);

        Observable<SnsNewHostBaseBean> deletePost(int groupid);

    }
}
