/*
 * Binds the PhotoView of KfImageViewLookActivity from the root view and makes a click on the image
 * call onViewClicked, which closes the screen. unbind clears the field and the listener and may
 * run only once.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;
import com.github.chrisbanes.photoview.PhotoView;

public class KfImageViewLookActivity_ViewBinding implements Unbinder {
  private KfImageViewLookActivity target;

  private View clickView;

  @UiThread
  public KfImageViewLookActivity_ViewBinding(final KfImageViewLookActivity target, View source) {
    this.target = target;

    View view;
    // Lookup throws an exception naming photoView if the layout lacks that id, and the cast throws
    // if the view is not a PhotoView.
    view = Utils.findRequiredView(source, R.id.photoView, "field 'photoView' and method 'onViewClicked'");
    target.photoView = Utils.castView(view, R.id.photoView, "field 'photoView'", PhotoView.class);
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
    KfImageViewLookActivity target = this.target;
    // A second unbind throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
