/*
 * Declares an empty MVPArms view and model pair with no members of their own.
 */
package com.ixlavia.community.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface ExtraContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
