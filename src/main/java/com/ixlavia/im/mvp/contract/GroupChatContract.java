/*
 * Empty view and model interfaces; only the base MVP members apply here.
 */
package com.ixlavia.im.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

public interface GroupChatContract {

  interface View2 extends IView {


  }


  interface Model extends IModel {



  }
}
