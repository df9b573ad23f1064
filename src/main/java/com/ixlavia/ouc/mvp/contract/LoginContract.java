/*
 * Connects an account-and-password login call, which returns a HostBaseBean of UserHostBean, with
 * a view that shows loading, an error text or success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface LoginContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showLoading();
        void showLoginError(String error);
        void loginSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        /**
         * Both credentials are passed as plain strings; the result wraps the user data in
         * HostBaseBean.
         */
        Observable<HostBaseBean<UserHostBean>> login(String account,String password);
    }
}
