/*
 * Declares a user's post list: loadUserWeibo pages by a String user id and yields SnsUserWeiboBean
 * for showUserWeibo. The view has no error callback.
 */
package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsUserWeiboBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 用户微博
 */
public interface WeiboContract {
    interface View2 extends IView {

        void refreshWeibo();

        void showUserWeibo(SnsUserWeiboBean info);

    }

    interface Model extends IModel {

        //获取用户微博
        Observable<SnsNewHostBaseBean<SnsUserWeiboBean>> loadUserWeibo(String userid,int page);

    }
}
