/*
 * Looks up the title bar, web container and service icon inside the given root view, stores them
 * on the KfFAQActivity fields, and routes clicks on the icon to its onViewClicked. unbind undoes
 * both steps once and rejects a second call.
 */
package com.ixlavia.customer.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.customer.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class KfFAQActivity_ViewBinding implements Unbinder {
  private KfFAQActivity target;

  private View clickView;

  @UiThread
  public KfFAQActivity_ViewBinding(final KfFAQActivity target, View source) {
    this.target = target;

    View view;
    target.faqTitleBar = Utils.findRequiredViewAsType(source, R.id.faqTitleBar, "field 'faqTitleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    // The icon is fetched as a plain View first so the same reference can be kept in clickView,
    // which unbind needs to detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.ivService, "field 'ivService' and method 'onViewClicked'");
    target.ivService = Utils.castView(view, R.id.ivService, "field 'ivService'", ImageView.class);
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
    KfFAQActivity target = this.target;
    // Clearing target before anything else makes a repeated unbind fail here instead of touching
    // released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.faqTitleBar = null;
    target.webLayout = null;
    target.ivService = null;

    clickView.setOnClickListener(null);
    clickView = null;
  }
}
