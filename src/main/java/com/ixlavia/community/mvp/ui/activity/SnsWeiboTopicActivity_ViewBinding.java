/*
 * Butter Knife binding that stores five views of SnsWeiboTopicActivity, found by id in the source
 * view and cast to their types, in its @BindView fields. unbind nulls the same fields and allows
 * only one call.
 */
package com.ixlavia.community.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.community.R;
import com.ixlavia.community.widget.FloatingView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class SnsWeiboTopicActivity_ViewBinding implements Unbinder {
  private SnsWeiboTopicActivity target;

  @UiThread
  public SnsWeiboTopicActivity_ViewBinding(SnsWeiboTopicActivity target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another class, and
    // names the quoted field in the error.
    target.mPublish = Utils.findRequiredViewAsType(source, R.id.publish, "field 'mPublish'", FloatingView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'mSwipeRefresh'", SwipeRefreshLayout.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SnsWeiboTopicActivity target = this.target;
    // The target is cleared before the fields are, so a second unbind fails here instead of
    // touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, mSwipeRefresh is null, which is the case the null check in hideLoading covers.
    target.mPublish = null;
    target.mTitlebar = null;
    target.mRecyclerView = null;
    target.mSwipeRefresh = null;
    target.mLoadingLayout = null;
  }
}
