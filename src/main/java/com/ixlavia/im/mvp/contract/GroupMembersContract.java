/*
 * Declares a paged member lookup by class id, filtered by name, with view callbacks for the loaded
 * members and an error that carries no message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.ImGroupMembersBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GroupMembersContract {
    interface Model extends IModel {
        Observable<IMHostBaseBean<ImGroupMembersBean>> loadGroupMembers(String classId, int page, int pageSize, String name);
    }

    interface View2 extends IView {
        void showMembers(ImGroupMembersBean data);

        void showError();
    }
}
