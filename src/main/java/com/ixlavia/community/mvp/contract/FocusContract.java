/*
 * Declares the followed-people screen. loadFocusList pages the list into a SnsFocusBean for
 * showFocus, and four single-user calls keyed by a touid string return raw envelopes. The view has
 * String callbacks for follow and unfollow results, plus separate error callbacks for query,
 * cancel and remove failures.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsFocusBean;
import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 个人关注人
 */
public interface FocusContract {
    interface View2 extends IView {

        void refreshFocus();// 刷新

        void showFocus(SnsFocusBean focusBean);//获取关注人列表

        void showLikeToggled(String message);

        void showFollowResult(String result);

        void showUnfollowResult(String result);

        void showFollowError(String error);

        void showUnfollowError(String error);

        void showQueryError(String error);

        void showCancelError(String error);

        void showRemoveError(String error);

    }

    interface Model extends IModel {

        /**
         * Takes only a page number; the page size is not a parameter here.
         */
        Observable<SnsNewHostBaseBean<SnsFocusBean>> loadFocusList(int page);//获取关注人列表

        Observable<SnsNewHostBaseBean> addFocus(String touid);

        Observable<SnsNewHostBaseBean> removeFocus(String touid);

        Observable<SnsNewHostBaseBean> followUser(String touid);

        Observable<SnsNewHostBaseBean> unfollowUser(String touid);

    }
}
