/*
 * Supplies empty View2 and Model interfaces for screens that need the MVP types but declare no
 * contract methods.
 */
package com.ixlavia.study.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface StudyEmptyContract {
    interface View2 extends IView {

    }

    interface Model extends IModel {
    }
}
