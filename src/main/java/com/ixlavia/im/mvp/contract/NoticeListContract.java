/*
 * Declares a notice list load keyed by a single user id that returns wrapped notice beans, with
 * view callbacks for the list and an error message.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 通知列表 Contract
 */
public interface NoticeListContract {

    interface Model extends IModel {
        Observable<IMHostBaseBean<List<IMNoticeBean>>> loadNotices(String userId);
    }

    interface View2 extends IView {
        void showNotices(List<IMNoticeBean> notices);
        void showError(String message);
    }
}
