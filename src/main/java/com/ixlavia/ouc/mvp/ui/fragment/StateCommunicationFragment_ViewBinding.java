/*
 * Binds the communication fragment's eight GroupTextView fields and its Next button from the
 * inflated layout. Next clicks go through a debouncing listener to onViewClicked(). unbind nulls
 * the fields and removes the listener, and it may run only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.GroupTextView;
import com.ixlavia.ouc.R;

public class StateCommunicationFragment_ViewBinding implements Unbinder {
  private StateCommunicationFragment target;

  /**
   * Kept only so that unbind can detach its click listener.
   */
  private View nextButtonView;

  /**
   * Runs on the main thread. A missing id or a wrong view class makes the Utils lookup throw, so
   * the layout must contain all nine ids.
   */
  @UiThread
  public StateCommunicationFragment_ViewBinding(final StateCommunicationFragment target,
      View source) {
    this.target = target;

    View view;
    target.etTelNum = Utils.findRequiredViewAsType(source, R.id.et_tel_num, "field 'etTelNum'", GroupTextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", GroupTextView.class);
    target.etEmailNum = Utils.findRequiredViewAsType(source, R.id.et_email_num, "field 'etEmailNum'", GroupTextView.class);
    target.etComAddress = Utils.findRequiredViewAsType(source, R.id.et_com_address, "field 'etComAddress'", GroupTextView.class);
    target.etPostcode = Utils.findRequiredViewAsType(source, R.id.et_postcode, "field 'etPostcode'", GroupTextView.class);
    target.etWorkUnit = Utils.findRequiredViewAsType(source, R.id.et_work_unit, "field 'etWorkUnit'", GroupTextView.class);
    target.etWorkingAddress = Utils.findRequiredViewAsType(source, R.id.et_working_address, "field 'etWorkingAddress'", GroupTextView.class);
    target.etJob = Utils.findRequiredViewAsType(source, R.id.et_job, "field 'etJob'", GroupTextView.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onViewClicked'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // No view is passed on, because the button is the only clickable view in this binding.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateCommunicationFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTelNum = null;
    target.etPhoneNum = null;
    target.etEmailNum = null;
    target.etComAddress = null;
    target.etPostcode = null;
    target.etWorkUnit = null;
    target.etWorkingAddress = null;
    target.etJob = null;
    target.btnNext = null;

    // The listener captures target, so it is detached to stop the button from keeping the fragment
    // reachable.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
