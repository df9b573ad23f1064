/*
 * Pairs a view and model for a hosted meeting. The model loads sign info by meeting id and raw
 * HostBaseBean data by token, param and type; the view has hooks for messages, sending codes and
 * phone binding.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HostContract {
    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showError(String message);
        void sendCodeSuccess();
        void sendCodeFailed(String msg);
        void bindPhoneSuccess();
    }

    interface Model extends IModel {
        Observable<HostSignBean> loadHostInfo(String meetingId);

        Observable<HostBaseBean> loadHostData(String token, String param, String type);
    }
}
