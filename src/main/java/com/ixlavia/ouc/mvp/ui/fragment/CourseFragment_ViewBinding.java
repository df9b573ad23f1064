/*
 * Looks up eight views of CourseFragment by id under the given root and assigns them to the
 * fragment's fields. unbind sets the same eight fields back to null. No click handlers are
 * attached, so nothing besides the target needs to be kept for later release.
 */
package com.ixlavia.ouc.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixlavia.ouc.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class CourseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind. null means unbind has already run.
   */
  private CourseFragment target;

  @UiThread
  public CourseFragment_ViewBinding(CourseFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so construction
    // succeeds only when the layout provides all eight views with the expected classes.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    target.courseTotal = Utils.findRequiredViewAsType(source, R.id.courseTotal, "field 'courseTotal'", TextView.class);
    target.courseDone = Utils.findRequiredViewAsType(source, R.id.courseDone, "field 'courseDone'", TextView.class);
    target.scoreTotal = Utils.findRequiredViewAsType(source, R.id.scoreTotal, "field 'scoreTotal'", TextView.class);
    target.scorePoint = Utils.findRequiredViewAsType(source, R.id.scorePoint, "field 'scorePoint'", TextView.class);
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", LoadingLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.refreshCourse = Utils.findRequiredViewAsType(source, R.id.refresh_course, "field 'refreshCourse'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseFragment target = this.target;
    // unbind is allowed once. Calling it again throws IllegalStateException rather than silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are cleared in the same set that the constructor assigned, so the fragment keeps
    // no references into the released view tree.
    target.titleBar = null;
    target.courseTotal = null;
    target.courseDone = null;
    target.scoreTotal = null;
    target.scorePoint = null;
    target.loading = null;
    target.rvCourse = null;
    target.refreshCourse = null;
  }
}
