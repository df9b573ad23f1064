/*
 * Looks up the title bar, search box, list, refresh layout and loading layout of a
 * StudyMarkerActivity in the root view and assigns them to its fields, failing if an id is missing
 * or a view has another type. unbind nulls those five fields and the stored target, and throws
 * IllegalStateException if it already ran.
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
import com.xw.repo.XEditText;

import ezy.ui.layout.LoadingLayout;

public class StudyMarkerActivity_ViewBinding implements Unbinder {
  private StudyMarkerActivity target;

  @UiThread
  public StudyMarkerActivity_ViewBinding(StudyMarkerActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtSeachStr = Utils.findRequiredViewAsType(source, R.id.txt_seachStr, "field 'txtSeachStr'", XEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyMarkerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind hit the check above.
    this.target = null;

    target.titleBar = null;
    target.txtSeachStr = null;
    target.recyclerView = null;
    target.refresh = null;
    target.loading = null;
  }
}
