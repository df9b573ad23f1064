package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsNewUserInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 用户信息
 */
public interface UserInfoContract {
    /**
     * View for a user profile. Notices arrive as plain strings through showUserInfoError.
     */
    interface View2 extends IView {

        void showUserInfo(SnsNewUserInfoBean info);

        void showUserInfoError(String message);

    }

    /**
     * Looks the user up by a string id.
     */
    interface Model extends IModel {

        //获取用户信息
        Observable<SnsNewHostBaseBean<SnsNewUserInfoBean>> loadUserInfo(String userid);

    }
}
