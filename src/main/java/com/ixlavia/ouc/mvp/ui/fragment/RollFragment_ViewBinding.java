/*
 * Assigns RollFragment's LoadingLayout from the inflated view and clears it in unbind, which
 * throws if called twice.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

import ezy.ui.layout.LoadingLayout;

public class RollFragment_ViewBinding implements Unbinder {
  private RollFragment target;

  @UiThread
  public RollFragment_ViewBinding(RollFragment target, View source) {
    this.target = target;

    // Throws when the layout lacks R.id.loading or when that view is not a LoadingLayout.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RollFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loading = null;
  }
}
