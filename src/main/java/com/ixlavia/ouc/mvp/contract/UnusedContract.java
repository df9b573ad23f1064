/*
 * Declares a view and a model interface with no methods.
 */
package com.ixlavia.ouc.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface UnusedContract {
    interface View2 extends IView {
    }

    interface Model extends IModel {
    }
}
