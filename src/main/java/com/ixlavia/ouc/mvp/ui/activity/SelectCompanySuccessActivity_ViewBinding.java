/*
 * Binds the company name text and the confirm button of SelectCompanySuccessActivity by id.
 * Confirm clicks go to onClick through a DebouncingOnClickListener that ignores rapid repeats. The
 * button view is kept so that unbind can remove its listener and then clear both fields; unbind
 * throws if called twice.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class SelectCompanySuccessActivity_ViewBinding implements Unbinder {
  private SelectCompanySuccessActivity target;

  private View viewBtnConfirm;

  @UiThread
  public SelectCompanySuccessActivity_ViewBinding(final SelectCompanySuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.mTvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'mTvCompanyName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCompanySuccessActivity target = this.target;
    // target doubles as the bound flag: non-null means the views are still bound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvCompanyName = null;
    target.mBtnConfirm = null;

    // Clearing the listener drops the activity reference it captured before the view reference
    // itself is released.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
  }
}
