/*
 * Connects NotPayStatusActivity's title bar and two buttons to the inflated views by id. Clicks on
 * both buttons go through debouncing listeners to the activity's single onViewClicked handler. The
 * button views are also kept here so that unbind can detach their listeners before it nulls the
 * activity's fields and these references.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class NotPayStatusActivity_ViewBinding implements Unbinder {
  private NotPayStatusActivity target;

  /**
   * Held only so unbind can remove this button's click listener.
   */
  private View btnPayView;

  private View btnServiceView;

  @UiThread
  public NotPayStatusActivity_ViewBinding(final NotPayStatusActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    // ButterKnife's debouncing listener ignores rapid repeat clicks, so a double tap does not fire
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_service, "field 'btnService' and method 'onViewClicked'");
    target.btnService = Utils.castView(view, R.id.btn_service, "field 'btnService'", Button.class);
    btnServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NotPayStatusActivity target = this.target;
    // Calling unbind a second time throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnPay = null;
    target.btnService = null;

    // Removing the listeners drops their captured reference to the activity, so the views no
    // longer hold it after unbind.
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnServiceView.setOnClickListener(null);
    btnServiceView = null;
  }
}
