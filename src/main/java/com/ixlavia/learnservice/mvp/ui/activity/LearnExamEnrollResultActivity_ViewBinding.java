/*
 * Connects LearnExamEnrollResultActivity's title bar and button fields to their views, and routes
 * clicks on the button to onViewClicked. The button view is kept in a field so unbind can remove
 * its listener. unbind nulls the target first, so a second call throws IllegalStateException.
 */
package com.ixlavia.learnservice.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.learnservice.R;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class LearnExamEnrollResultActivity_ViewBinding implements Unbinder {
  private LearnExamEnrollResultActivity target;

  /**
   * Kept after the target's field is nulled, so unbind can still reach the view to remove its
   * listener.
   */
  private View browseCourseView;

  @UiThread
  public LearnExamEnrollResultActivity_ViewBinding(final LearnExamEnrollResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.titleBar, "field 'titleBar'", CommonTitleBar.class);
    // Looked up once and used for both the button field and the click method. castView then checks
    // that it is a Button.
    view = Utils.findRequiredView(source, R.id.bt_browseCourse, "field 'btBrowseCourse' and method 'onViewClicked'");
    target.btBrowseCourse = Utils.castView(view, R.id.bt_browseCourse, "field 'btBrowseCourse'", Button.class);
    browseCourseView = view;
    // The debouncing listener filters rapid repeated clicks before calling onViewClicked on the
    // captured target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LearnExamEnrollResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btBrowseCourse = null;

    // Removing the listener stops the view from holding the anonymous listener, which captures the
    // target activity.
    browseCourseView.setOnClickListener(null);
    browseCourseView = null;
  }
}
