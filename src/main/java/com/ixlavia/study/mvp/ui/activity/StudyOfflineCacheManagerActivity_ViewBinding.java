/*
 * Binds the title bar, size label and expandable course list of a StudyOfflineCacheManagerActivity
 * to its fields, and nulls them in unbind. Each lookup is required, so a missing or wrongly typed
 * view fails at bind time.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class StudyOfflineCacheManagerActivity_ViewBinding implements Unbinder {
  private StudyOfflineCacheManagerActivity target;

  @UiThread
  public StudyOfflineCacheManagerActivity_ViewBinding(StudyOfflineCacheManagerActivity target,
      View source) {
    // Holding the target until unbind is what allows unbind to clear exactly the fields it set.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.employSize = Utils.findRequiredViewAsType(source, R.id.employSize, "field 'employSize'", TextView.class);
    target.offlineCacheList = Utils.findRequiredViewAsType(source, R.id.offlineCacheList, "field 'offlineCacheList'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyOfflineCacheManagerActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.employSize = null;
    target.offlineCacheList = null;
  }
}
