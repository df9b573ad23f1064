/*
 * Declares four model calls that return Observables: saving a message, loading a notice,
 * submitting a record and reading mute status. The view side has two callbacks, one receiving the
 * notice bean and one receiving the mute bean.
 */
package com.ixlavia.im.mvp.contract;

import com.ixlavia.im.mvp.model.bean.IMHostBaseBean;
import com.ixlavia.im.mvp.model.bean.IMNoticeBean;
import com.ixlavia.im.mvp.model.bean.MuteBean;
import com.ixlavia.im.mvp.model.body.SaveMessageBody;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ChatFraContract {

  interface View2 extends IView {
      void showNotice(IMNoticeBean bean);

      void showMuteStatus(MuteBean bean);

  }


  interface Model extends IModel {

      /**
       * Uses the raw wrapper type, so no payload type is declared for the result.
       */
      Observable<IMHostBaseBean> saveMessage(SaveMessageBody body);


      Observable<IMHostBaseBean<IMNoticeBean>> loadNotice(String userId,
          String token,
          String classId);

      Observable<IMHostBaseBean> submitRecord(String In, String Content, String TeacherId);

      Observable<IMHostBaseBean<MuteBean>> getMuteStatus(String In, String Content, String TeacherId);


  }
}
