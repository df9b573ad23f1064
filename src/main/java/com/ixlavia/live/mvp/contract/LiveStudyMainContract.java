package com.ixlavia.live.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 线上学习模块：首页
 */

public interface LiveStudyMainContract {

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
