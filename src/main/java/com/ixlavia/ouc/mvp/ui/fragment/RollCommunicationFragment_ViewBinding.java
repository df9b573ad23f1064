/*
 * Assigns RollCommunicationFragment's ten view fields from the inflated layout and clears them in
 * unbind. Each lookup is required and typed, and unbind may run only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.commonres.InfoTypeGroup;
import com.ixlavia.ouc.R;

public class RollCommunicationFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a repeated unbind is detected.
   */
  private RollCommunicationFragment target;

  @UiThread
  public RollCommunicationFragment_ViewBinding(RollCommunicationFragment target, View source) {
    this.target = target;

    // A missing id or a wrong view class throws here, naming the field in the message. The layout
    // and the field declarations must therefore change together.
    target.mTypeCommunication = Utils.findRequiredViewAsType(source, R.id.type_communication, "field 'mTypeCommunication'", InfoTypeGroup.class);
    target.mEtTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'mEtTelNum'", GroupTextView.class);
    target.mEtPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'mEtPhoneNum'", GroupTextView.class);
    target.mEtEmailNum = Utils.findRequiredViewAsType(source, R.id.et_email_num, "field 'mEtEmailNum'", GroupTextView.class);
    target.mEtComAddress = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field 'mEtComAddress'", GroupTextView.class);
    target.mEtPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'mEtPostcode'", GroupTextView.class);
    target.mEtWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'mEtWorkUnit'", GroupTextView.class);
    target.mEtWorkingAddress = Utils.findRequiredViewAsType(source, R.id.et_working_address, "field 'mEtWorkingAddress'", GroupTextView.class);
    target.mEtJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'mEtJob'", GroupTextView.class);
    target.mIncludeCommunicationinfo = Utils.findRequiredViewAsType(source, R.id.include_communicationinfo, "field 'mIncludeCommunicationinfo'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollCommunicationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTypeCommunication = null;
    target.mEtTelNum = null;
    target.mEtPhoneNum = null;
    target.mEtEmailNum = null;
    target.mEtComAddress = null;
    target.mEtPostcode = null;
    target.mEtWorkUnit = null;
    target.mEtWorkingAddress = null;
    target.mEtJob = null;
    target.mIncludeCommunicationinfo = null;
  }
}
