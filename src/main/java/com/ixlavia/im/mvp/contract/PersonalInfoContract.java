/*
 * Declares calls for one student's profile: loading tags by learning level user id, muting and
 * unmuting the student inside a group, reading mute status, and searching teachers by name. The
 * view receives tags, mute status and teacher lists, plus five no-argument callbacks.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMFindTeacherBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.bean.TagBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 学生个人资料 Contract
 */
public interface PersonalInfoContract {

    interface Model extends IModel {
        Observable<IMHostBaseBean<List<TagBean>>> loadPersonalTags(String learningLevelUserId);
        /**
         * Both mute calls take the group id first and the user id second; the implementation
         * builds one request body from the pair in that order.
         */
        Observable<IMHostBaseBean> muteStudent(String groupId, String userId);
        Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String userId, String token, String groupId);
        Observable<IMHostBaseBean<List<IMFindTeacherBean>>> loadFindTeachers(String name);
        Observable<IMHostBaseBean> unmuteStudent(String groupId, String userId);
    }

    interface View2 extends IView {
        void showTags(List<TagBean> tags);
        void showMuteStatus(MuteBean data);
        void showFindTeachers(List<IMFindTeacherBean> teachers);
        void onMuteEnabled();
        void onFinish();
        void onComplete();
        void onRetry();
        void onRefresh();
    }
}
