/*
 * Connects ForgetPasswordActivity to its layout: the constructor looks up each required view by
 * id, casts it into the activity's matching field, and gives the two buttons click listeners that
 * call onViewClicked. unbind reverses this once, clearing the fields and listeners; a second call
 * throws.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allen.library.SuperButton;
import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;
import com.xw.repo.XEditText;

public class ForgetPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private ForgetPasswordActivity target;

  /**
   * Kept so unbind can detach the listener without looking the view up again.
   */
  private View btnCodeView;

  private View btnResetPwView;

  @UiThread
  public ForgetPasswordActivity_ViewBinding(final ForgetPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.forgetTitleBar = Utils.findRequiredViewAsType(source, R.id.forgetTitleBar, "field 'forgetTitleBar'", CommonTitleBar.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", XEditText.class);
    // Fetched untyped first because the same view fills the field and receives the listener;
    // castView then checks that it is a SuperButton.
    view = Utils.findRequiredView(source, R.id.btnCode, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btnCode, "field 'btnCode'", SuperButton.class);
    btnCodeView = view;
    // DebouncingOnClickListener drops rapid repeated taps, so a double tap runs onViewClicked
    // once; the clicked view is passed on so the switch on its id picks the flow.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCode = Utils.findRequiredViewAsType(source, R.id.etCode, "field 'etCode'", XEditText.class);
    target.etPw = Utils.findRequiredViewAsType(source, R.id.etPw, "field 'etPw'", XEditText.class);
    target.etPwAgain = Utils.findRequiredViewAsType(source, R.id.etPwAgain, "field 'etPwAgain'", XEditText.class);
    view = Utils.findRequiredView(source, R.id.btnResetPw, "field 'btnResetPw' and method 'onViewClicked'");
    target.btnResetPw = Utils.castView(view, R.id.btnResetPw, "field 'btnResetPw'", SuperButton.class);
    btnResetPwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ForgetPasswordActivity target = this.target;
    // Stops a second unbind, which would otherwise reach the already nulled button views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.forgetTitleBar = null;
    target.etPhone = null;
    target.btnCode = null;
    target.etCode = null;
    target.etPw = null;
    target.etPwAgain = null;
    target.btnResetPw = null;

    // Removing the listeners drops their references to the activity.
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnResetPwView.setOnClickListener(null);
    btnResetPwView = null;
  }
}
