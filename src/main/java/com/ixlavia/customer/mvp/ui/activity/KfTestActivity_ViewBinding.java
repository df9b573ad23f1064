/*
 * Finds the button of KfTestActivity in the root view, stores it in goBtn and routes its clicks to
 * onViewClicked. unbind clears the field and the listener and throws if called again.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;

public class KfTestActivity_ViewBinding implements Unbinder {
  private KfTestActivity target;

  private View clickView;

  @UiThread
  public KfTestActivity_ViewBinding(final KfTestActivity target, View source) {
    this.target = target;

    View view;
    // The view reference is kept in clickView so unbind can remove the same listener after goBtn
    // is nulled.
    view = Utils.findRequiredView(source, R.id.goBtn, "field 'goBtn' and method 'onViewClicked'");
    target.goBtn = Utils.castView(view, R.id.goBtn, "field 'goBtn'", Button.class);
    clickView = view;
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
    KfTestActivity target = this.target;
    // Nulling target before the fields are cleared is what lets a second call be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goBtn = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
