/*
 * Pairs empty view and model interfaces that add no calls to the base MVP types.
 */
package com.ixlavia.im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface AssignNameContract {

    interface View2 extends IView {


        }

    interface Model extends IModel {



    }
}
