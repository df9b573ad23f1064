/*
 * Declares empty view and model markers with no members beyond IView and IModel.
 */
package com.ixlavia.learnservice.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface SimpleContract {
    interface SimpleView extends IView {

    }

    interface SimpleModel extends IModel {

    }
}
