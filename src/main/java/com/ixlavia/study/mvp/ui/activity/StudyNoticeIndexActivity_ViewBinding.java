/*
 * Looks up the notice-list activity's five views by id in the given root and assigns them to its
 * fields. Any view that is missing or has another type fails at once, and the message names the
 * field. unbind nulls the same five fields so the activity stops holding view references, and it
 * may be called only once.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class StudyNoticeIndexActivity_ViewBinding implements Unbinder {
  private StudyNoticeIndexActivity target;

  @UiThread
  public StudyNoticeIndexActivity_ViewBinding(StudyNoticeIndexActivity target, View source) {
    // The target is kept so that unbind can clear exactly the fields assigned here.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.txtSeachStr = Utils.findRequiredViewAsType(source, R.id.txt_seachStr, "field 'txtSeachStr'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNoticeIndexActivity target = this.target;
    // A second unbind throws because the first one already cleared target. target is set to null
    // before the fields are cleared, so the check holds for any later call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.txtSeachStr = null;
    target.recyclerView = null;
    target.refresh = null;
    target.loading = null;
  }
}
