/*
 * Finds the title bar, the three text fields and the submit button of KfOfflineMessageActivity
 * inside the root view, assigns them to its fields, and connects the button's click to
 * onViewClicked. unbind reverses this: it nulls each field, removes the button listener and may be
 * called only once.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.customer.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class KfOfflineMessageActivity_ViewBinding implements Unbinder {
  private KfOfflineMessageActivity target;

  private View clickView;

  @UiThread
  public KfOfflineMessageActivity_ViewBinding(final KfOfflineMessageActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // change shows up when the activity binds rather than later.
    target.offlineTitleBar = Utils.findRequiredViewAsType(source, R.id.offlineTitleBar, "field 'offlineTitleBar'", CommonTitleBar.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.etMessage, "field 'etMessage'", XEditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.etEmail, "field 'etEmail'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'", SuperButton.class);
    clickView = view;
    // The debouncing listener drops a click that follows another too quickly, which limits
    // duplicate submissions from double taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KfOfflineMessageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.offlineTitleBar = null;
    target.etMessage = null;
    target.etPhone = null;
    target.etEmail = null;
    target.btnLogin = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
