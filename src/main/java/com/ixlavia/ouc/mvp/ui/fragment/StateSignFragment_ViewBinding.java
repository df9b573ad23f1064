/*
 * Binds the signature fragment's pad, promise checkbox and Next button, and routes Next clicks to
 * onViewClicked with no arguments. unbind may run once: it nulls the three fields, then removes
 * the listener through the separately kept button view.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.LinePathView;
import com.ixlavia.ouc.R;

public class StateSignFragment_ViewBinding implements Unbinder {
  private StateSignFragment target;

  /**
   * Kept so that unbind can detach the listener after target.btnRollNext has been nulled.
   */
  private View btnRollNextView;

  @UiThread
  public StateSignFragment_ViewBinding(final StateSignFragment target, View source) {
    this.target = target;

    View view;
    target.lpvSign = Utils.findRequiredViewAsType(source, R.id.lpv_sign, "field 'lpvSign'", LinePathView.class);
    target.cbPromise = Utils.findRequiredViewAsType(source, R.id.cb_promise, "field 'cbPromise'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onViewClicked'");
    target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
    btnRollNextView = view;
    // The debouncing listener drops a click that arrives while a previous one is still being
    // handled, so a fast double tap starts one save and upload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StateSignFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lpvSign = null;
    target.cbPromise = null;
    target.btnRollNext = null;

    btnRollNextView.setOnClickListener(null);
    btnRollNextView = null;
  }
}
