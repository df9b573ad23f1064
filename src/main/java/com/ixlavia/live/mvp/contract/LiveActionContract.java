/*
 * Pairs a paged fetch with its screen callbacks. Model.fetchLiveAction takes a class id and page
 * and returns an RxJava Observable of LiveHostBaseBean wrapping LiveActionDataBean. View2 either
 * receives that LiveActionDataBean whole or gets onLoadFailed.
 */
package com.ixlavia.live.mvp.contract;

import com.ixlavia.live.mvp.model.bean.LiveActionDataBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * LiveHost模块：直播动态
 */

public interface LiveActionContract {

    /**
     * Model
     */
    interface Model extends IModel {
        Observable<LiveHostBaseBean<LiveActionDataBean>> fetchLiveAction(String clsId, int page);
    }

    /**
     * View
     */
    interface View2 extends IView {
        void onLoadFailed();

        void showLiveAction(LiveActionDataBean liveActionBeanList);
    }

}
