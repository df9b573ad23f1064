/*
 * Binds the practice-doing screen's views to fields of the activity and sends clicks on the back
 * and answer-card layouts to the activity's onViewClicked. The constructor finds each required
 * view in source, casts it and stores it in the target. It also keeps the two clickable views so
 * that unbind can remove their listeners. unbind works once: a second call throws.
 */
package com.ixlavia.study.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.study.R;

public class StudyPracticeDoActivity_ViewBinding implements Unbinder {
  private StudyPracticeDoActivity target;

  /**
   * Kept apart from target.backLayout because unbind sets the target's fields to null first and
   * still needs this reference to remove the listener.
   */
  private View viewBackLayout;

  private View viewAnsCardLayout;

  @UiThread
  public StudyPracticeDoActivity_ViewBinding(final StudyPracticeDoActivity target, View source) {
    this.target = target;

    View view;
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    // Looked up once as a plain View so the same reference fills the typed field and gets the
    // listener. The description names the field and the method in the error raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    viewBackLayout = view;
    // DebouncingOnClickListener drops rapid repeat clicks. Both clickable layouts call the same
    // onViewClicked, which tells them apart by the view passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onViewClicked'");
    target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
    viewAnsCardLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyPracticeDoActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws instead
    // of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.backLayout = null;
    target.topicNum = null;
    target.ansCardLayout = null;
    target.viewPager = null;

    viewBackLayout.setOnClickListener(null);
    viewBackLayout = null;
    viewAnsCardLayout.setOnClickListener(null);
    viewAnsCardLayout = null;
  }
}
