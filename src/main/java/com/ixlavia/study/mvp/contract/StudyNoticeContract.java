/*
 * Covers notices. The model loads one page of notices filtered by typeId as a raw String, and
 * loads one notice's detail from its id and isRead value. The view shows a list, an empty state or
 * an unread count.
 */
package com.ixlavia.study.mvp.contract;

import com.ixlavia.study.mvp.model.bean.StudyNoticeBean;
import com.ixlavia.study.mvp.model.bean.StudyNoticeGsonBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StudyNoticeContract {

    interface View2 extends IView {
        void showNotices(List<StudyNoticeBean> notices);
        void showEmptyView();
        void showUnreadCount(int count);
    }

    interface Model extends IModel {
        Observable<String> loadNotices(int page, String typeId);
        Observable<StudyNoticeGsonBean> loadNoticeDetail(String id, String isRead);
    }
}
