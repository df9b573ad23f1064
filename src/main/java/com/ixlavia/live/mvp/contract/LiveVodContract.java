package com.ixlavia.live.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * LiveHost模块：点播
 */

public interface LiveVodContract {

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
