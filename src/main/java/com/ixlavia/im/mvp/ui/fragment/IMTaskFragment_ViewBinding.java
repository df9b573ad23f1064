/*
 * Binds IMTaskFragment's list and loading layout fields to views found by id in the inflated
 * layout. unbind nulls both fields and throws if called a second time.
 */
package com.ixlavia.im.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.im.R;

import ezy.ui.layout.LoadingLayout;

public class IMTaskFragment_ViewBinding implements Unbinder {
  private IMTaskFragment target;

  @UiThread
  public IMTaskFragment_ViewBinding(IMTaskFragment target, View source) {
    this.target = target;

    // Either lookup throws if its id is absent from the layout or the view has another type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IMTaskFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes any later unbind call fail immediately.
    this.target = null;

    target.mRecyclerView = null;
    target.mLoading = null;
  }
}
