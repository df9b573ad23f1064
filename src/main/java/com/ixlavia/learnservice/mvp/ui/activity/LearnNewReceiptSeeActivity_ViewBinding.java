/*
 * Binds the invoice screen's title bar, web container and download text by id, and forwards
 * download taps to onViewClicked. unbind reverses this.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnNewReceiptSeeActivity_ViewBinding implements Unbinder {
  private LearnNewReceiptSeeActivity target;

  private View downLoadView;

  @UiThread
  public LearnNewReceiptSeeActivity_ViewBinding(final LearnNewReceiptSeeActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.webLayout = Utils.findRequiredViewAsType(source, R.id.webLayout, "field 'webLayout'", FrameLayout.class);
    // The download view gets a debouncing click listener, which drops rapid repeat taps. The
    // forwarded call takes no view because onViewClicked has no parameter.
    view = Utils.findRequiredView(source, R.id.downLoad, "field 'downLoad' and method 'onViewClicked'");
    target.downLoad = Utils.castView(view, R.id.downLoad, "field 'downLoad'", TextView.class);
    downLoadView = view;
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
    LearnNewReceiptSeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.titleBar = null;
    target.webLayout = null;
    target.downLoad = null;

    // Removing the listener stops the download view from calling back into the released activity.
    downLoadView.setOnClickListener(null);
    downLoadView = null;
  }
}
