/*
 * Binds the study fragment's customer-service entry, sticky header, course pager and sticky
 * content. Taps on the entry go to onViewClicked with the tapped view, which checks its id. unbind
 * may run only once: it nulls the four fields, then clears the entry's listener.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.ouc.R;

public class StudyFragment_ViewBinding implements Unbinder {
  private StudyFragment target;

  /**
   * Holds the entry view so its listener can still be removed after target.customerService has
   * been nulled.
   */
  private View customerServiceView;

  @UiThread
  public StudyFragment_ViewBinding(final StudyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onViewClicked'");
    target.customerService = Utils.castView(view, R.id.customer_service, "field 'customerService'", LinearLayout.class);
    customerServiceView = view;
    // Debouncing drops a second tap that arrives before the first is handled, so a double tap
    // opens a single login or chat screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", RelativeLayout.class);
    target.coursePager = Utils.findRequiredViewAsType(source, R.id.course_pager, "field 'coursePager'", CustomViewPager.class);
    target.stickContent = Utils.findRequiredViewAsType(source, R.id.stick_content, "field 'stickContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.customerService = null;
    target.stickHeader = null;
    target.coursePager = null;
    target.stickContent = null;

    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
  }
}
