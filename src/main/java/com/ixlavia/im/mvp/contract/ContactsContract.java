/*
 * Declares one contacts load taking a user id and token, a no-argument onStart view callback, and
 * a view callback that receives the contacts bean.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMContactsDataBean;
import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ContactsContract {

  interface View2 extends IView {

      void onStart();

      void showContacts(IMContactsDataBean bean);
  }


  interface Model extends IModel {

      Observable<IMHostBaseBean<IMContactsDataBean>> loadContacts(String userId,
          String token);

  }
}
