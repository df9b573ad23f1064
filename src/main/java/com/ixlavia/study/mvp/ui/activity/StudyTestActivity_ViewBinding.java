/*
 * Binds StudyTestActivity's button from the layout and routes its clicks to onViewClicked. The
 * view is kept so unbind can detach the listener.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyTestActivity_ViewBinding implements Unbinder {
  private StudyTestActivity target;

  private View btnGoInView;

  @UiThread
  public StudyTestActivity_ViewBinding(final StudyTestActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnGoIn, "field 'btnGoIn' and method 'onViewClicked'");
    target.btnGoIn = Utils.castView(view, R.id.btnGoIn, "field 'btnGoIn'", Button.class);
    btnGoInView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // dispatched. This keeps a quick double tap from starting the activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyTestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnGoIn = null;

    // Removing the listener keeps the button from calling back into an activity whose bindings
    // were cleared.
    btnGoInView.setOnClickListener(null);
    btnGoInView = null;
  }
}
