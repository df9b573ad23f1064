/*
 * Pairs Model.fetchStateList with View2.showStateList. The fetch is paged and returns an
 * Observable of LiveStateInfoAllBean. The callback takes the extracted list of LiveStateInfoBean
 * together with the page it came from, and onLoadFailed reports errors.
 */
package com.ixlavia.live.mvp.contract;

import com.ixlavia.live.mvp.model.bean.LiveStateInfoAllBean;
import com.ixlavia.live.mvp.model.bean.LiveStateInfoBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * LiveHost模块：互动列表
 */

public interface LiveStateListContract {

    /**
     * Model
     */
    interface Model extends IModel {

        Observable<LiveStateInfoAllBean> fetchStateList(String clsId, int page);

    }

    /**
     * View
     */
    interface View2 extends IView {

        void onLoadFailed();

        void showStateList(List<LiveStateInfoBean> liveStateListBeen, int page);

    }

}
