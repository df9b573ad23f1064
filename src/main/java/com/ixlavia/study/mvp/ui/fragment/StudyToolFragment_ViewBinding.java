/*
 * Looks up the toolGridView by id in the source view and assigns it to StudyToolFragment's field,
 * then nulls that field and its own target reference on unbind, so unbinding twice throws
 * IllegalStateException.
 */
package com.ixlavia.study.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.study.R;

public class StudyToolFragment_ViewBinding implements Unbinder {
  private StudyToolFragment target;

  @UiThread
  public StudyToolFragment_ViewBinding(StudyToolFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or that view is not a GridView.
    target.toolGridView = Utils.findRequiredViewAsType(source, R.id.toolGridView, "field 'toolGridView'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyToolFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolGridView = null;
  }
}
