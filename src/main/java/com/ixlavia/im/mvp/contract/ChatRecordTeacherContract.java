/*
 * Declares a paged, name-filtered lookup of group teachers that returns wrapped member data, with
 * view callbacks for the loaded page and for a failure that carries no message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChatRecordTeacherContract {
    interface Model extends IModel {
        Observable<IMHostBaseBean<ImGroupMembersBean>> loadGroupTeachers(String classId, int page, int pageSize, String name);
    }

    interface View2 extends IView {
        void showTeachers(ImGroupMembersBean data);

        void onLoadFailed();
    }
}
