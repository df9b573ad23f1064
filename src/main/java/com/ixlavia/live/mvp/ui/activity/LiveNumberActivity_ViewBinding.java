/*
 * Binds the four views of LiveNumberActivity. The constructor finds each required id under the
 * source view, checks its type and assigns it to the activity's field, and unbind clears them
 * once. No click listeners are attached, so unbind has only fields to release.
 */
package com.ixlavia.live.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.live.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LiveNumberActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks that the bindings were already released.
   */
  private LiveNumberActivity target;

  @UiThread
  public LiveNumberActivity_ViewBinding(LiveNumberActivity target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'mTitlebar'", CommonTitleBar.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'mTvName'", TextView.class);
    target.mRecylerView = Utils.findRequiredViewAsType(source, R.id.recylerView, "field 'mRecylerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveNumberActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitlebar = null;
    target.mTvName = null;
    target.mRecylerView = null;
    target.mLoadingLayout = null;
  }
}
