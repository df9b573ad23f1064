/*
 * Binds LearnAddressActivity's view fields by looking up each required view in the source view and
 * assigning it to the activity. A missing view or a view of the wrong type causes a failure during
 * binding. The address button also gets a debounced click listener that calls onViewClicked.
 * unbind nulls those fields and detaches the listener, and a second unbind throws.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnAddressActivity_ViewBinding implements Unbinder {
  private LearnAddressActivity target;

  /**
   * Kept separately so unbind can remove the listener after the activity's field has been nulled.
   */
  private View btnAddressView;

  @UiThread
  public LearnAddressActivity_ViewBinding(final LearnAddressActivity target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
    target.mSwipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
    // Looked up as a plain View first because the same view serves as both the typed field and the
    // click host.
    view = Utils.findRequiredView(source, R.id.btn_address, "field 'mBtnAddress' and method 'onViewClicked'");
    target.mBtnAddress = Utils.castView(view, R.id.btn_address, "field 'mBtnAddress'", Button.class);
    btnAddressView = view;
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
    LearnAddressActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
    target.mSwipeLayout = null;
    target.mBtnAddress = null;

    btnAddressView.setOnClickListener(null);
    btnAddressView = null;
  }
}
