/*
 * Declares the view and model roles the test presenter uses; neither adds methods.
 */
package com.ixlavia.commonsdk.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface CommonTestContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
