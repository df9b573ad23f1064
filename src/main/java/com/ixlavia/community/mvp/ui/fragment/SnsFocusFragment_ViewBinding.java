/*
 * Binds the four views of SnsFocusFragment, which are the feed list, the swipe refresh, the
 * loading layout and the publish button, to its fields by resource id. unbind sets those fields
 * back to null and forgets the target, so it works only once. Code that touches these fields after
 * unbind, such as hideLoading, has to check for null.
 */
package com.ixlavia.community.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.FloatingView;

import ezy.ui.layout.LoadingLayout;

public class SnsFocusFragment_ViewBinding implements Unbinder {
  private SnsFocusFragment target;

  @UiThread
  public SnsFocusFragment_ViewBinding(SnsFocusFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has a different type. The
    // string names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.focusRecycler, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.vLoading = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'vLoading'", LoadingLayout.class);
    target.mPublish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'mPublish'", FloatingView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsFocusFragment target = this.target;
    // The target is cleared before the fields, so a second unbind finds it null and throws instead
    // of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.vLoading = null;
    target.mPublish = null;
  }
}
