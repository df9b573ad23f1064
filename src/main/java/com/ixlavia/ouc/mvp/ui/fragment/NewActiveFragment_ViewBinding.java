/*
 * Connects a NewActiveFragment to its layout's views. The constructor finds each required id under
 * source, assigns the typed view to the fragment field and gives the customer-service, day and
 * look-active views a debouncing listener that calls onViewClicked. unbind must follow one
 * construction: it nulls the fragment's fields, removes those three listeners and rejects a second
 * call.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.ixlavia.ouc.R;
import com.rd.PageIndicatorView;

import ezy.ui.layout.LoadingLayout;

public class NewActiveFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what makes a repeated unbind throw.
   */
  private NewActiveFragment target;

  /**
   * Only views that have a click listener are saved, so that unbind can detach them.
   */
  private View customerServiceView;

  private View mDayView;

  private View lookActiveBtnView;

  /**
   * Runs on the UI thread. A missing id or a view of the wrong type fails here with the field's
   * description, not on later use.
   */
  @UiThread
  public NewActiveFragment_ViewBinding(final NewActiveFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.customer_service, "field 'customerService' and method 'onViewClicked'");
    target.customerService = Utils.castView(view, R.id.customer_service, "field 'customerService'", LinearLayout.class);
    customerServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These views are bound only as fields and get no listener, so nothing is saved for them.
    target.stickHeader = Utils.findRequiredViewAsType(source, R.id.stick_header, "field 'stickHeader'", RelativeLayout.class);
    target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'convenientBanner'", ConvenientBanner.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.pageIndicator, "field 'pageIndicator'", PageIndicatorView.class);
    target.bannerLayout = Utils.findRequiredViewAsType(source, R.id.bannerLayout, "field 'bannerLayout'", LinearLayout.class);
    target.mTask = Utils.findRequiredViewAsType(source, R.id.mTask, "field 'mTask'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mDay, "field 'mDay' and method 'onViewClicked'");
    target.mDay = Utils.castView(view, R.id.mDay, "field 'mDay'", TextView.class);
    mDayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.lookActiveBtn, "field 'lookActiveBtn' and method 'onViewClicked'");
    target.lookActiveBtn = Utils.castView(view, R.id.lookActiveBtn, "field 'lookActiveBtn'", TextView.class);
    lookActiveBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.emptyLayout = Utils.findRequiredViewAsType(source, R.id.emptyLayout, "field 'emptyLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewActiveFragment target = this.target;
    // Clearing target before the fields makes a second call fail at the check instead of reaching
    // them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 12 fields so the fragment stops holding views once its layout is gone.
    target.customerService = null;
    target.stickHeader = null;
    target.convenientBanner = null;
    target.pageIndicator = null;
    target.bannerLayout = null;
    target.mTask = null;
    target.mDay = null;
    target.recyclerView = null;
    target.loading = null;
    target.swipeRefresh = null;
    target.lookActiveBtn = null;
    target.emptyLayout = null;

    // Each removed listener drops its captured reference to the fragment.
    customerServiceView.setOnClickListener(null);
    customerServiceView = null;
    mDayView.setOnClickListener(null);
    mDayView = null;
    lookActiveBtnView.setOnClickListener(null);
    lookActiveBtnView = null;
  }
}
