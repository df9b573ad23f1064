/*
 * Binds StudyShareResourceActivity's title bar, list, refresh layout and loading layout from the
 * source view. unbind nulls those fields and throws if called a second time.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyShareResourceActivity_ViewBinding implements Unbinder {
  private StudyShareResourceActivity target;

  /**
   * Each lookup throws if the view with that id is missing or is not of the expected type.
   */
  @UiThread
  public StudyShareResourceActivity_ViewBinding(StudyShareResourceActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  /**
   * This binding sets no listeners, so unbinding only clears the four fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    StudyShareResourceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.refresh = null;
    target.loading = null;
  }
}
