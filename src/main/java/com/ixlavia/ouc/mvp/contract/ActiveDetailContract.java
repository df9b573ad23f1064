/*
 * Pairs an MVPArms view and model for activity detail. The model loads a detail and finishes,
 * joins or leaves a group, each returning an RxJava Observable. The view has one success callback
 * for each action, plus loading and error hooks.
 */
package com.ixlavia.ouc.mvp.contract;

import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailBody;
import com.ixlavia.ouc.mvp.model.bean.ActiveDetailContentBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveFinishBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBean;
import com.ixlavia.ouc.mvp.model.bean.ActiveJoinGroupBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 活动页的 Contract
 */
public interface ActiveDetailContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中

    interface View extends IView {
        void showLoading();

        void hideLoading();

        void showActiveDetail(ActiveDetailContentBean detail);

        void finishActiveSuccess();

        void exitGroupSuccess();
        void showDetailError();
        void joinGroupSuccess();
    }

    interface Model extends IModel {
        Observable<ActiveDetailBean> loadActiveDetail(String courseid, String eeuid, int remarkType);

        Observable<ActiveFinishBean> finishActive(ActiveDetailBody body);

        Observable<ActiveJoinGroupBean> joinGroup(ActiveJoinGroupBody body);

        /**
         * Leaving takes the same ActiveDetailBody as finishActive but returns the same result type
         * as joinGroup.
         */
        Observable<ActiveJoinGroupBean> leaveGroup(ActiveDetailBody body);
    }
}
