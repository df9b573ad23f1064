/*
 * Declares a paged chat record query and the view callbacks for its outcome. The model takes
 * credentials, course and class ids, a creation time range and page numbers, and returns an
 * Observable of the wrapped record data. The view has one callback for the loaded data and one for
 * an error message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMChatRecordDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 聊天记录 Contract
 */
public interface ChatRecordContract {

    interface Model extends IModel {
        /**
         * Parameters are positional, and the model implementation passes the third and fourth to
         * the service in swapped order, so callers and implementation must be kept in step.
         */
        Observable<IMHostBaseBean<IMChatRecordDataBean>> loadChatRecords(String userId,
                                                                         String token,
                                                                         String courseId,
                                                                         String classId,
                                                                         String creationTimeStart,
                                                                         String creationTimeEnd,
                                                                         int page,
                                                                         int pageSize);
    }

    interface View2 extends IView {
        void showChatRecords(IMChatRecordDataBean data);
        void showError(String message);
    }
}
