/*
 * Pairs a view and model for a sign photo: the model loads a SignPhotoBean by id, and the view
 * shows it.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.SignPhotoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 签到图片 Contract
 */
public interface SignPhotoContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View2 extends IView {
        void showSignPhoto(SignPhotoBean signPhoto);
    }

    interface Model extends IModel {
        Observable<SignPhotoBean> loadSignPhoto(String id);
    }
}
