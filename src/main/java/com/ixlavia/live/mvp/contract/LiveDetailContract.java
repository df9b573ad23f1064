/*
 * Pairs two Model requests with View2 callbacks. fetchLiveDetail yields a LiveHostBaseBean typed
 * to LiveDetailBean, which matches showLiveDetail. fetchLiveInfo yields a raw LiveHostBaseBean
 * whose payload type is left open. onLoadFailed covers the error case.
 */
package com.ixlavia.live.mvp.contract;

import com.ixlavia.live.mvp.model.bean.LiveDetailBean;
import com.ixlavia.live.mvp.model.bean.LiveHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * LiveHost模块：课程详情
 */

public interface LiveDetailContract {

    /**
     * Model
     */
    interface Model extends IModel {
        Observable<LiveHostBaseBean<LiveDetailBean>> fetchLiveDetail(String id, String userId);

        Observable<LiveHostBaseBean> fetchLiveInfo(String lClsId, String lId, String schoolChannelId, String userId);
    }

    /**
     * View
     */
    interface View2 extends IView {
        void onLoadFailed();

        void showLiveDetail(LiveDetailBean liveDetailBean);
    }

}
