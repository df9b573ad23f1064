/*
 * Declares the friend, follow and fan lists. Friends and follows each have a paged loader, a paged
 * keyword search that yields SnsMemberDataBean, and a keyword-only search that returns the raw
 * envelope. loadFanList takes a keyword together with the page. Follow and unfollow outcomes
 * arrive as strings.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsMemberDataBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 个人好友
 */
public interface MemberContract {
    interface View2 extends IView {

        void refreshMember();// 刷新

        void showMember(SnsMemberDataBean memberBean);//获取好友列表

        void showMemberFollowed(String message);

        void showFollowResult(String result);

        void showUnfollowResult(String result);

        /**
         * The only error callback in this view, so the message text is the only thing that tells
         * one failure from another.
         */
        void showError(String error);

    }

    interface Model extends IModel {
        //分页取得好友列表
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadMemberList(int page);
        //分页搜索
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadMemberPage(int page, String keyword);
        //关键字搜索
        Observable<SnsNewHostBaseBean> loadMemberByName(String keyword);
        //获取关注列表
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFollowList(int page);
        //获取分页关注列表
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFollowPage(int page, String keyword);
        //关键字搜索
        Observable<SnsNewHostBaseBean> loadFollowByName(String keyword);
        //获取粉丝列表
        Observable<SnsNewHostBaseBean<SnsMemberDataBean>> loadFanList(int page, String keyword);

    }
}
