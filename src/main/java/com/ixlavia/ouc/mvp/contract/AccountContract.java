/*
 * Pairs the callbacks an account screen's view receives with two model calls that update and fetch
 * account details. Both model calls are keyed by a student UUID and return HostBaseBean streams.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;

import io.reactivex.Observable;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AccountContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中
    interface View2 extends IView {
        void showLoading();
        void hideLoading();
        void showError(String error);
        void showMessage(String sucess);
        void onCodeSent();
        void showSendFailed(String msg);
        void onResetSuccess();
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节, 即是否使用缓存
    interface Model extends IModel {
        /**
         * Sends the phone, name and address for the account identified by stuNumUuid; the
         * Observable emits the server's HostBaseBean reply.
         */
        Observable<HostBaseBean> updateAccount(String tel, String name, String address, String stuNumUuid);
        Observable<HostBaseBean> fetchAccountInfo(String stuNumUuid);
    }
}
