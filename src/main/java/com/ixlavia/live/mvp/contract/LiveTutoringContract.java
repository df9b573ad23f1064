package com.ixlavia.live.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * LiveHost模块：直播详情-同步辅导
 */

public interface LiveTutoringContract {

    /**
     * Model
     */
    interface Model extends IModel {
    }

    /**
     * View
     */
    interface View2 extends IView {
    }

}
