/*
 * Wires the graduation promise activity's fields to views in its layout and routes taps on the
 * sign and confirm buttons to its onViewClicked. unbind undoes all of this.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.ixlavia.commonres.LinePathView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnGraduationPromiseActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; a null value here marks the binding as already released.
   */
  private LearnGraduationPromiseActivity target;

  /**
   * Kept so that unbind can remove the click listener from the sign button.
   */
  private View btnSignView;

  private View btnConfirmView;

  @UiThread
  public LearnGraduationPromiseActivity_ViewBinding(final LearnGraduationPromiseActivity target,
      View source) {
    this.target = target;

    View view;
    // Every lookup is required: a missing id or a view of the wrong type fails here, with the
    // field name in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.mTvPromise = Utils.findRequiredViewAsType(source, R.id.tv_promise, "field 'mTvPromise'", TextView.class);
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mSvSign = Utils.findRequiredViewAsType(source, R.id.sv_sign, "field 'mSvSign'", LinePathView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field 'mBtnSign' and method 'onViewClicked'");
    target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field 'mBtnSign'", Button.class);
    btnSignView = view;
    // The debouncing listener drops rapid repeat taps before passing the view on. onViewClicked
    // uses the view's id to tell the two buttons apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onViewClicked'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    btnConfirmView = view;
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
    LearnGraduationPromiseActivity target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.mTvPromise = null;
    target.mTvTip = null;
    target.mSvSign = null;
    target.mBtnSign = null;
    target.mBtnConfirm = null;

    // The listeners are removed so that the buttons no longer call into the released activity.
    btnSignView.setOnClickListener(null);
    btnSignView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
