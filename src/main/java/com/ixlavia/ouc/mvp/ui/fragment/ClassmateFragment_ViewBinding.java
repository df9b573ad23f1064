/*
 * Connects ClassmateFragment's four annotated view fields to views found by id under the given
 * root view. Clicks on both tab texts are routed to onViewClicked through debouncing listeners.
 * unbind reverses this by clearing the fields and detaching the listeners, and it may run only
 * once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class ClassmateFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. A null value marks the bindings as cleared.
   */
  private ClassmateFragment target;

  private View viewTxtCommunity;

  private View viewTxtMessage;

  @UiThread
  public ClassmateFragment_ViewBinding(final ClassmateFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes this lookup throw, so the layout must contain
    // all four ids.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.txtMessage, "field 'mTxtMessage' and method 'onViewClicked'");
    target.mTxtMessage = Utils.castView(view, R.id.txtMessage, "field 'mTxtMessage'", TextView.class);
    // The click sources are kept here so that unbind can detach their listeners after the target's
    // fields are cleared.
    viewTxtMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.txtCommunity, "field 'mTxtCommunity' and method 'onViewClicked'");
    target.mTxtCommunity = Utils.castView(view, R.id.txtCommunity, "field 'mTxtCommunity'", TextView.class);
    viewTxtCommunity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layoutTop, "field 'mLayoutTop'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassmateFragment target = this.target;
    // A second unbind call fails here instead of dereferencing the cleared click views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mTxtMessage = null;
    target.mTxtCommunity = null;
    target.mLayoutTop = null;

    // Removing the listeners stops these views from calling back into a fragment that has been
    // released.
    viewTxtMessage.setOnClickListener(null);
    viewTxtMessage = null;
    viewTxtCommunity.setOnClickListener(null);
    viewTxtCommunity = null;
  }
}
