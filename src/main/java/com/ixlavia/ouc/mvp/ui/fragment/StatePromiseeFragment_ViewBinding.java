/*
 * Binds the pledge fragment's web container, checkbox and Next button, and routes Next clicks
 * through a debouncing listener to onViewClicked(). unbind clears these references, and it may run
 * only once.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class StatePromiseeFragment_ViewBinding implements Unbinder {
  private StatePromiseeFragment target;

  /**
   * Held so that unbind can remove the Next button's listener, which captures target.
   */
  private View nextButtonView;

  @UiThread
  public StatePromiseeFragment_ViewBinding(final StatePromiseeFragment target, View source) {
    this.target = target;

    View view;
    target.promisee = Utils.findRequiredViewAsType(source, R.id.promisee, "field 'promisee'", FrameLayout.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onViewClicked'");
    target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
    nextButtonView = view;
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
    StatePromiseeFragment target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.promisee = null;
    target.checkbox = null;
    target.btnRollNext = null;

    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
