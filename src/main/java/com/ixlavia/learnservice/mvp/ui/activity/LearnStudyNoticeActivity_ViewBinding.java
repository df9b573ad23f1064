/*
 * Connects LearnStudyNoticeActivity's title bar, list and loading layout fields to its layout
 * views, and releases them in unbind. Each lookup fails with the quoted field description if the
 * view is missing or of another type. unbind clears the target first, so a second call throws, and
 * then nulls all three fields.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class LearnStudyNoticeActivity_ViewBinding implements Unbinder {
  private LearnStudyNoticeActivity target;

  @UiThread
  public LearnStudyNoticeActivity_ViewBinding(LearnStudyNoticeActivity target, View source) {
    this.target = target;

    // Lookup order differs from the order the fields are declared in, which does not matter
    // because each id is resolved on its own.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'mTitleBar'", CommonTitleBar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLoadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'mLoadingLayout'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnStudyNoticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRecyclerView = null;
    target.mLoadingLayout = null;
  }
}
