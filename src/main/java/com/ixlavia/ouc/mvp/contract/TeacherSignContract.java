/*
 * Covers signing in with a code. The model sends scgCode to loadUserSign, loads user info by the
 * same code and signs in with course and user ids, all returning HostSignBean. The view handles
 * loading, messages, code-sending results and login success.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface TeacherSignContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View extends IView {
        void showLoading();
        void showError(String error);
        void showWarning(String error);
        void showMessage(String msg);
        void hideLoading();
        void sendCodeSuccess();
        void sendCodeFailure(String message);
        void loginSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        Observable<HostSignBean> loadUserSign(String scgCode);

        Observable<HostSignBean<UserHostBean>> loadUserInfo(String scgCode);

        /**
         * Takes courseid and userid rather than the code, and returns user data inside
         * HostSignBean.
         */
        Observable<HostSignBean<UserHostBean>> signIn(String courseid,String userid);
    }
}
