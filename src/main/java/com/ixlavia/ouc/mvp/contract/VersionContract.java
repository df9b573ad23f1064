/*
 * Pairs a view and model for version checks. The model loads a VersionBean by code and version
 * code, while the view takes the update library's UpdateAppBean.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.vector.update_app.UpdateAppBean;

import io.reactivex.Observable;

/**
 * 版本接口   Contract
 */
public interface VersionContract {

    interface View extends IView {
        void showUpdate(UpdateAppBean updateAppBean);
    }

    interface Model extends IModel {
        Observable<VersionBean> loadVersion(String code, String versionCode);
    }
}
