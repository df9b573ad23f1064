/*
 * Binds CheckStateSuccessActivity's title bar, web container and next button from an inflated view
 * tree, and sends next-button taps to onViewClicked. Each lookup throws if its id is absent or the
 * view has another type. unbind reverses the binding once and throws on a repeat call.
 */
package com.ixlavia.ouc.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class CheckStateSuccessActivity_ViewBinding implements Unbinder {
  private CheckStateSuccessActivity target;

  /**
   * Held so unbind can remove the click listener even after the target has been cleared.
   */
  private View viewBtnRollNext;

  @UiThread
  public CheckStateSuccessActivity_ViewBinding(final CheckStateSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.wvBook = Utils.findRequiredViewAsType(source, R.id.wv_book, "field 'wvBook'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_roll_next, "field 'btnRollNext' and method 'onViewClicked'");
    target.btnRollNext = Utils.castView(view, R.id.btn_roll_next, "field 'btnRollNext'", Button.class);
    viewBtnRollNext = view;
    // This debouncing covers only the button; confirmations sent from the back key or the title
    // bar do not pass through this listener.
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
    CheckStateSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.wvBook = null;
    target.btnRollNext = null;

    // The listener captures target, so it is cleared before the view reference is dropped.
    viewBtnRollNext.setOnClickListener(null);
    viewBtnRollNext = null;
  }
}
