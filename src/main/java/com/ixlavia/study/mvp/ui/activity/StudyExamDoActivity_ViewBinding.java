/*
 * Binds the exam-answering screen's back area, answer card icon and area, topic counter, countdown
 * timer and its holder, title layout and custom view pager to the activity's fields. Taps on the
 * back area and on the answer card area both go to the activity's onViewClicked, which must tell
 * them apart by id. unbind clears the fields and removes those two listeners.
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

import cn.iwgang.countdownview.CountdownView;

import com.ixlavia.commonres.CustomViewPager;
import com.ixlavia.study.R;
import com.ixlavia.study.widget.StudyIconTextView;

public class StudyExamDoActivity_ViewBinding implements Unbinder {
  private StudyExamDoActivity target;

  /**
   * Only the two clickable layouts are kept, because only they carry listeners that unbind must
   * remove.
   */
  private View backLayoutView;
  private View ansCardLayoutView;

  @UiThread
  public StudyExamDoActivity_ViewBinding(StudyExamDoActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run in a fixed order and the first missing id throws, so a layout lacking
    // back_layout fails here before any later field is set.
    view = Utils.findRequiredView(source, R.id.back_layout, "field 'backLayout' and method 'onViewClicked'");
    target.backLayout = Utils.castView(view, R.id.back_layout, "field 'backLayout'", LinearLayout.class);
    backLayoutView = view;
    // Debouncing drops quick repeat taps, so a burst of taps on the back area reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ansCardIcon = Utils.findRequiredViewAsType(source, R.id.ansCardIcon, "field 'ansCardIcon'", StudyIconTextView.class);
    target.topicNum = Utils.findRequiredViewAsType(source, R.id.topicNum, "field 'topicNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ansCardLayout, "field 'ansCardLayout' and method 'onViewClicked'");
    target.ansCardLayout = Utils.castView(view, R.id.ansCardLayout, "field 'ansCardLayout'", LinearLayout.class);
    ansCardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.inhourIcon = Utils.findRequiredViewAsType(source, R.id.inhourIcon, "field 'inhourIcon'", StudyIconTextView.class);
    // The countdown view is bound as a field only; starting or stopping the timer is left to the
    // activity.
    target.countdownView = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countdownView'", CountdownView.class);
    target.inhourLayout = Utils.findRequiredViewAsType(source, R.id.inhourLayout, "field 'inhourLayout'", LinearLayout.class);
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", RelativeLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudyExamDoActivity target = this.target;
    // Throws on a second call, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backLayout = null;
    target.ansCardIcon = null;
    target.topicNum = null;
    target.ansCardLayout = null;
    target.inhourIcon = null;
    target.countdownView = null;
    target.inhourLayout = null;
    target.titleLayout = null;
    target.viewPager = null;

    // Removing the listeners drops their hold on the activity, which each anonymous listener keeps
    // through the captured constructor parameter target.
    backLayoutView.setOnClickListener(null);
    backLayoutView = null;
    ansCardLayoutView.setOnClickListener(null);
    ansCardLayoutView = null;
  }
}
