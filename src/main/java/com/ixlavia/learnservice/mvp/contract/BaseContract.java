/*
 * Declares empty view and model markers that add nothing to IView and IModel.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface BaseContract {
    interface BaseView extends IView {

    }

    interface BaseModel extends IModel {

    }
}
