/*
 * Binds the list and loading views of a StudyDiscussionMyReplyFragment by id in the constructor
 * and releases both fields in unbind, which may be called only once.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyDiscussionMyReplyFragment_ViewBinding implements Unbinder {
  private StudyDiscussionMyReplyFragment target;

  @UiThread
  public StudyDiscussionMyReplyFragment_ViewBinding(StudyDiscussionMyReplyFragment target,
      View source) {
    this.target = target;

    // A missing id or a view of another type throws an IllegalStateException that names the field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyDiscussionMyReplyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so a repeated unbind fails on the check above.
    this.target = null;

    target.recyclerView = null;
    target.loading = null;
  }
}
