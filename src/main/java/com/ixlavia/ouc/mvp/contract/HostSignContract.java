/*
 * Pairs a view and model for verifying a meeting sign. The model loads sign info by meeting id and
 * the host user by user id, sign code and sign type, wrapped in HostSignBean. The view has verify
 * and bind callbacks.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HostSignContract {
    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showError(String message);
        void onVerifySuccess();
        void onVerifyFailed(String message);
        void onBindSuccess();
    }

    interface Model extends IModel {
        Observable<HostSignBean> loadHostSign(String meetingId);

        Observable<HostSignBean<UserHostBean>> loadHostUser(String userId, String signCode, String signType);
    }
}
