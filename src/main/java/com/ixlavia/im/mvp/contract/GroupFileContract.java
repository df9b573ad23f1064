/*
 * Declares a group file list load taking credentials, a class id and an optional file name filter,
 * with view callbacks for the file list and an error message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMFileBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 文件列表 Contract
 */
public interface GroupFileContract {

    interface Model extends IModel {
        /**
         * fileName may be null or empty; the implementation sends an empty string in both cases.
         */
        Observable<IMHostBaseBean<List<IMFileBean>>> loadGroupFiles(String userId,
                                                                    String token,
                                                                    String classId,
                                                                    String fileName);
    }

    interface View2 extends IView {
        void showFiles(List<IMFileBean> files);
        void showError(String message);
    }
}
