package com.ixlavia.community.mvp.contract;

import com.ixlavia.community.mvp.model.bean.SnsNewHostBaseBean;
import com.ixlavia.community.mvp.model.bean.SnsUserPhotoDataBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 用户相册
 */
public interface PhotoContract {
    /**
     * View for a user's album. Notices arrive as plain strings through showLoadError.
     */
    interface View2 extends IView {

        void showUserPhoto(SnsUserPhotoDataBean info);

        void showLoadError(String message);

    }

    /**
     * Album requests are paged per user; both the user id and the page are needed.
     */
    interface Model extends IModel {

        //获取用户相册
        Observable<SnsNewHostBaseBean<SnsUserPhotoDataBean>> loadUserPhoto(String userid,int page);

    }
}
