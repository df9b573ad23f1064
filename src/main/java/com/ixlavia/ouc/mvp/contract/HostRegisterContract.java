/*
 * Pairs a view and model for meeting registration. The model loads the host user and sign info,
 * and registers with a sign code and type. Users and registration results arrive wrapped in
 * HostBaseBean, while the view receives the bare RegisterBean. The view also has callbacks for
 * sending codes and for login.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.HostBaseBean;
import com.ixlavia.ouc.mvp.model.bean.HostSignBean;
import com.ixlavia.ouc.mvp.model.bean.RegisterBean;
import com.ixlavia.ouc.mvp.model.bean.user.UserHostBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface HostRegisterContract {
    interface View2 extends IView {
        void showLoading();

        void hideLoading();

        void showMessage(String message);

        void showError(String message);

        void showWarning(String message);

        void showRegisterResult(RegisterBean bean);
        void sendCodeSuccess();
        void sendCodeFailure(String message);
        void loginSuccess();
    }

    interface Model extends IModel {
        Observable<HostBaseBean<UserHostBean>> loadHostUser(String userId, String meetingId);

        Observable<HostSignBean> loadSignInfo(String meetingId);

        Observable<HostBaseBean<RegisterBean>> registerHost(String meetingId, String signCode, String signType);
    }
}
