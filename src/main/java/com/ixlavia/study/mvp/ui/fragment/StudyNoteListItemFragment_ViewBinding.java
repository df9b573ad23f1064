/*
 * Connects StudyNoteListItemFragment's list, refresh layout and loading layout fields to its
 * inflated views, and clears them on unbind.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

import ezy.ui.layout.LoadingLayout;

public class StudyNoteListItemFragment_ViewBinding implements Unbinder {
  private StudyNoteListItemFragment target;

  @UiThread
  public StudyNoteListItemFragment_ViewBinding(StudyNoteListItemFragment target, View source) {
    this.target = target;

    // A missing view, or one of another type, fails here, and the quoted field name appears in the
    // message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyNoteListItemFragment target = this.target;
    // A second unbind throws because target is already cleared; the fields are nulled so the
    // fragment keeps no views after its layout is gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refresh = null;
    target.loading = null;
  }
}
