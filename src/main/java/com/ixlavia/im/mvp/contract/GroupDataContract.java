/*
 * Declares group-level calls: muting and unmuting by group id, reading mute status with
 * credentials, and paging through all members. The view side has callbacks for members, mute
 * status, an error message and mute success, plus three no-argument hooks.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMGroupMembeAllBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 群资料 Contract
 */
public interface GroupDataContract {

    interface Model extends IModel {
        /**
         * Mute and unmute take only the group id; the implementation wraps it in a new request
         * body on each call.
         */
        Observable<IMHostBaseBean> muteGroup(String groupId);
        Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String userId, String token, String groupId);
        Observable<IMHostBaseBean<IMGroupMembeAllBean>> loadAllMembers(String classId, int page, int size);
        Observable<IMHostBaseBean> unmuteGroup(String groupId);
    }

    interface View2 extends IView {
        void showAllMembers(IMGroupMembeAllBean data);
        void showMuteStatus(MuteBean data);
        void showError(String message);
        void onMuteGroupSuccess();
        void onFinish();
        void onComplete();
        void onRetry();
    }
}
