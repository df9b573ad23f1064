/*
 * Pairs Model.fetchStudyNumber, which returns an Observable of the LiveStudyNumberAllBean wrapper,
 * with View2.showStudyNumbers. That callback takes a plain List of LiveStudyNumberBean, so the
 * list has to be taken out of the wrapper before the view is called.
 */
package com.ixlavia.live.mvp.contract;

import com.ixlavia.live.mvp.model.bean.LiveStudyNumberAllBean;
import com.ixlavia.live.mvp.model.bean.LiveStudyNumberBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * LiveHost模块：学习人数
 */

public interface LiveNumberContract {

    /**
     * Model
     */
    interface Model extends IModel {
        Observable<LiveStudyNumberAllBean> fetchStudyNumber(String clsId);
    }

    /**
     * View
     */
    interface View2 extends IView {
        void onLoadFailed();

        void showStudyNumbers(List<LiveStudyNumberBean> studyNumberList);
    }

}
