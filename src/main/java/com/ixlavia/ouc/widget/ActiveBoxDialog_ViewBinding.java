/*
 * Connects ActiveBoxDialog's ImageView field and its onClick method to views in the inflated
 * layout, and undoes that in unbind. The two-argument constructor looks up each required view and
 * keeps it so unbind can detach its listener. Clicks go through debounced listeners to the
 * dialog's single onClick, which tells the views apart by id.
 */
package com.ixlavia.ouc.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;

public class ActiveBoxDialog_ViewBinding implements Unbinder {
  private ActiveBoxDialog target;

  private View view2131296757;

  private View view2131296479;

  @UiThread
  public ActiveBoxDialog_ViewBinding(ActiveBoxDialog target) {
    // Uses the dialog window's decor view as the root for the view lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveBoxDialog_ViewBinding(final ActiveBoxDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.enterStudy, "field 'mEnterStudy' and method 'onClick'");
    target.mEnterStudy = Utils.castView(view, R.id.enterStudy, "field 'mEnterStudy'", ImageView.class);
    view2131296757 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "method 'onClick'");
    view2131296479 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveBoxDialog target = this.target;
    // A second unbind fails fast, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEnterStudy = null;

    view2131296757.setOnClickListener(null);
    view2131296757 = null;
    view2131296479.setOnClickListener(null);
    view2131296479 = null;
  }
}
