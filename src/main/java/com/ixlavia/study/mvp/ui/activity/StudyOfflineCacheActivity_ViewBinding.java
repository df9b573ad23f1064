/*
 * Binds five views of a StudyOfflineCacheActivity to its fields when constructed, and clears them
 * again in unbind. Each lookup is required, so a missing view or one of the wrong type throws
 * during binding rather than on first use.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyOfflineCacheActivity_ViewBinding implements Unbinder {
  private StudyOfflineCacheActivity target;

  @UiThread
  public StudyOfflineCacheActivity_ViewBinding(StudyOfflineCacheActivity target, View source) {
    // The target is kept only so that unbind can clear the same fields later.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.loadHint = Utils.findRequiredViewAsType(source, R.id.loadHint, "field 'loadHint'", TextView.class);
    target.txtModule = Utils.findRequiredViewAsType(source, R.id.txt_module, "field 'txtModule'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyOfflineCacheActivity target = this.target;
    // Because target is nulled right after this check, a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.loadHint = null;
    target.txtModule = null;
    target.recyclerView = null;
    target.loading = null;
  }
}
